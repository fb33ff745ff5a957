package in.lanlanor.datastructure;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wraps the "DS" shared preferences file, which holds a single demo counter.
 */
public class SessionM {
    SharedPreferences pref;
    // Editor for Shared preferences
    SharedPreferences.Editor editor;
    // Context
    Context _context;

    // Shared pref mode
    int PRIVATE_MODE = Context.MODE_PRIVATE;

    // Sharedpref file name
    private static final String PREF_NAME = "DS";

    // Key for the demo count
    private static final String DEMO_COUNT = "Demo";

    public SessionM(Context context) {
        this._context = context;
        try{
            // Private mode: only this app can read the file.
            pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        }
        catch (Exception e){
            createSession();
            pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        }
        finally {
            // The editor is always taken from pref, whichever branch ran.
            editor = pref.edit();
        }
    }

    /**
     * Resets the demo count to zero
     */
    public void createSession() {
        // commit writes to disk on the calling thread before returning.
        editor.putInt(DEMO_COUNT, 0);
        // commit changes
        editor.commit();
    }

    public void setDemo(int c){
        editor.putInt(DEMO_COUNT, c);
        // commit changes
        editor.commit();
    }

    public int getDemo(){
        // Returns 0 when the counter was never stored, the same as after createSession.
        return pref.getInt(DEMO_COUNT, 0);
    }
}
