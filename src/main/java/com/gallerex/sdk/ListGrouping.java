package com.gallerex.sdk;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.Grouping;

/**
 * Grouping whose key is the element's class, so items of one kind form one group.
 */
public final class ListGrouping implements Grouping {

    public final ArrayList items;

    public ListGrouping(ArrayList items) {
        this.items = items;
    }

    @Override
    public final Iterator sourceIterator() {
        return this.items.iterator();
    }

    @Override
    public final Object keyOf(Object element) {
        return element.getClass();
    }
}
