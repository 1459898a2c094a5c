package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

/**
 * A grandchild row of an ExpandableList: built like a header child, and told apart by its class.
 */
public class ExpandableGrandChildType extends ExpandableHeaderChildType {
}
