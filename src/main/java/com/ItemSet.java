/*
 * Holds ordered pairs of an int hash and an Item in two parallel arrays, with count slots in use.
 * Removed entries are marked with the shared sentinel and the modified flag. size, get, hashCode
 * and equals (through size) compact the arrays with rehash before reading, so callers only see
 * live entries, in their original order.
 */
package com;

class ItemSet {
   // Marks a slot whose value was removed; such slots are dropped by rehash().
   private static final Item sentinel = new Item();
   /**
    * When true, some slots below count may hold the sentinel, and readers must rehash before
    * indexing.
    */
   private boolean modified;
   private int[] hashes;
   private Item[] items;
   private int count;

   public ItemSet() {
      this(10);
   }

   public ItemSet(int initialCapacity) {
      this.modified = false;
      // The request is scaled by four before rounding and divided back afterwards; for the default
      // 10 this gives 40, rounded to 52 (2^6 - 12), so both arrays get 13 slots.
      int capacity = this.initialCapacity(initialCapacity);
      this.hashes = new int[capacity];
      this.items = new Item[capacity];
      this.count = 0;
   }

   // Smallest (2^n - 12) for n in [4, 32) that fits the request, else the request itself.
   private int roundCapacity(int requestedCapacity) {
      for (int shift = 4; shift < 32; shift++) {
         if (requestedCapacity <= (1 << shift) - 12) {
            return (1 << shift) - 12;
         }
      }

      return requestedCapacity;
   }

   // Moves all live entries to the front and drops the removed ones.
   private void rehash() {
      int size = this.count;
      int[] keys = this.hashes;
      Item[] values = this.items;
      int target = 0;

      // Compaction is stable, so live entries keep their relative order; moved item slots are
      // nulled, but their stale hashes stay behind.
      for (int i = 0; i < size; i++) {
         Item value = values[i];
         if (value != sentinel) {
            if (i != target) {
               keys[target] = keys[i];
               values[target] = value;
               values[i] = null;
            }

            target++;
         }
      }

      this.modified = false;
      this.count = target;
   }

   private int initialCapacity(int size) {
      return this.roundCapacity(size * 4) / 4;
   }

   private boolean equalIntRange(int[] a, int[] b, int count) {
      for (int i = 0; i < count; i++) {
         if (a[i] != b[i]) {
            return false;
         }
      }

      return true;
   }

   private boolean equalItemRange(Item[] a, Item[] b, int count) {
      for (int i = 0; i < count; i++) {
         if (!a[i].equals(b[i])) {
            return false;
         }
      }

      return true;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }

      if (!(obj instanceof ItemSet)) {
         return false;
      }

      ItemSet other = (ItemSet)obj;
      // size() compacts both sets first, so the range checks below compare live entries only.
      if (this.size() != other.size()) {
         return false;
      }

      return this.equalIntRange(this.hashes, other.hashes, this.count)
         && this.equalItemRange(this.items, other.items, this.count);
   }

   @Override
   public int hashCode() {
      if (this.modified) {
         this.rehash();
      }

      // Both the hash and the item feed in at each position, so the same pairs in another order
      // usually give a different result.
      int result = 17;
      for (int i = 0; i < this.count; i++) {
         result = result * 31 + this.hashes[i];
         result = result * 31 + this.items[i].hashCode();
      }

      return result;
   }

   public int size() {
      if (this.modified) {
         this.rehash();
      }

      return this.count;
   }

   public boolean isEmpty() {
      return this.size() == 0;
   }

   public Item get(int index) {
      if (this.modified) {
         this.rehash();
      }

      // The index should be below size(), because slots past count do not hold live entries.
      return this.items[index];
   }
}
