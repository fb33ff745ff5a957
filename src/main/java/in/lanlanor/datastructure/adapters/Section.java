/*
 * A list header holding a fixed name and an open flag that the layout helper flips; sections
 * compare by identity.
 */
package in.lanlanor.datastructure.adapters;

/**
 * A section header in the list; its items show only while it is expanded.
 */
public class Section {
    private final String name;
    public boolean isExpanded;

    public Section(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
