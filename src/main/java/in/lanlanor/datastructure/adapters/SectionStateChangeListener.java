/*
 * Callback that reports a Section together with a flag saying whether it is now open.
 */
package in.lanlanor.datastructure.adapters;

public interface SectionStateChangeListener {
    void onSectionStateChanged(Section section, boolean isOpen);
}
