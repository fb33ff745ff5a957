/*
 * Callback interface whose two overloads report a click on an Item or on a Section.
 */
package in.lanlanor.datastructure.adapters;

import in.lanlanor.datastructure.models.Item;

public interface ItemClickListener {
    void itemClicked(Item item);
    void itemClicked(Section section);
}
