package com;

/*
 * The flag is set only when the item was created with a count.
 */
final class TokenItem extends IndexedBase {
    private final String name;
    private final boolean flag;
    private final int count;

    TokenItem(int id, String name) {
        super(id);
        this.name = name;
        this.flag = false;
        // Zero here means no count was given; only the flag tells it apart from an explicit zero
        // count.
        this.count = 0;
    }

    TokenItem(int id, String name, int count) {
        super(id);
        this.flag = true;
        this.count = count;
        this.name = name;
    }

    String getName() {
        return name;
    }

    boolean isFlag() {
        return flag;
    }

    int getCount() {
        return count;
    }

}
