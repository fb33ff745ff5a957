/*
 * An immutable pair of a shown title and an int id, with equality left to object identity.
 */
package in.lanlanor.datastructure.models;

/**
 * A topic in the list: its title and the id that TopicActivity shows it by.
 */
public class Item {
    private final String name;
    private final int id;

    public Item(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
