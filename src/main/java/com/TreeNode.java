/*
 * Plain record of text fields whose children array links nodes into a tree.
 */
package com;

public final class TreeNode {
    public String category;
    public String title;
    public String summary;
    public String content;
    public String date;
    public String author;
    public TreeNode[] children;
}
