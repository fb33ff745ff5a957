package in.lanlanor.datastructure;

/**
 * Class to hold the Constants that one might use in the app
 */
public class Constants {

    /**
     * This is the key name for storing the token, not a token value.
     */
    public static final String FIREBASE_TOKEN = "firebase token";

}
