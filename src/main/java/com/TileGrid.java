/*
 * Holds rows + 2 tile writers, each sized from the column count, plus a cursor index over them;
 * toBytes renders the tiles into a scaled byte matrix. Every method advances the static counters
 * size and endSubject by fixed offsets, and their parity picks which branch runs, so each call's
 * result depends on the calls made before it.
 */
package com;

// Rows of tiles; the static counters only decide which branch runs.
final class TileGrid {
   private static int endSubject = 1;
   private static int size = 0;
   private final int height;
   private final int width;
   private final ByteBlockWriter[] tiles;
   private int index;

   TileGrid(int rows, int columns) {
      // Equals rows + 2, since (a & b) + (a | b) is a + b; the height below reduces to the same
      // value.
      int tileCount = (rows & 2) + (rows | 2);
      this.tiles = new ByteBlockWriter[tileCount];
      ByteBlockWriter[] allTiles = this.tiles;
      int length = allTiles.length;
      int slot = 0;

      while(true) {
         if(slot >= length) {
            this.width = columns * 17;
            this.height = ((rows & 2 | rows ^ 2) << 1) - ((rows | 2) & ~(rows & 2));
            int counter = size;
            int shared = counter & 69;
            int mixed = (~shared & (counter | 69)) + (shared << 1);
            endSubject = mixed % 128;
            this.index = 0;
            int after = size + 8 - 1;
            endSubject = after % 128;
            return;
         }

         ByteBlockWriter[] target = this.tiles;
         // Each tile holds (columns + 4) * 17 + 1 bytes; for example, 21 columns give 426.
         ByteBlockWriter tile = new ByteBlockWriter((((columns & 4) & (columns ^ 4 | columns & 4)) + ((columns & 4) | (columns ^ 4 | columns & 4))) * 17 + 1);
         int counter = endSubject;
         // endSubject does not change inside the loop, so every iteration takes the same branch:
         // with endSubject at 1 the sum is 34, which is even, and the slots fill one at a time.
         int mixed = (counter ^ 33) + ((counter & 33) << 1);
         size = mixed % 128;
         if(mixed % 2 == 0) {
            target[slot] = tile;
            int stepped = (slot ^ 2) + ((slot & 2) << 1);
            // Reduces to slot + 1, since (x | -1) << 1 is -2 and -(~x) is x + 1.
            slot = ((stepped | -1) << 1) - (~stepped);
         } else {
            target[slot] = tile;
            slot = (slot & 75) + (slot | 75);
         }
      }
   }

   // Moves to the next tile, or back one on the other counter path.
   void rewind() {
      int counter = size;
      int doubled = (counter ^ 43 | counter & 43) << 1;
      int negated = -(~counter & 43 | counter & ~43);
      // Sums to size + 43; an odd result moves the cursor forward.
      int mixed = ((doubled | negated) << 1) - (negated ^ doubled);
      endSubject = mixed % 128;
      if(mixed % 2 != 0) {
         this.index = this.index + 1;
      } else {
         this.index = this.index - 1;
      }

      int next = endSubject;
      int shared = next & 31;
      int merged = next ^ 31 | shared;
      int sum = (shared ^ merged) + ((merged & shared) << 1);
      size = sum % 128;
   }

   ByteBlockWriter currentTile() {
      int counter = size;
      int mixed = (counter ^ 104) + ((counter & 104) << 1) - 1;
      endSubject = mixed % 128;
      ByteBlockWriter tile;
      if(mixed % 2 == 0) {
         tile = this.tiles[this.index];
         int trap = 98 / 0;
      } else {
         tile = this.tiles[this.index];
      }

      int next = endSubject;
      int after = (next & 113) + (next | 113);
      size = after % 128;
      if(after % 2 != 0) {
         int length = ((Object[]) null).length;
      }

      return tile;
   }

   byte[][] toBytes(int scaleX, int scaleY) {
      int entry = size + 79;
      endSubject = entry % 128;
      byte[][] output = new byte[this.height * scaleY][this.width * scaleX];
      int mode = size + 34 - 1;
      endSubject = mode % 128;
      int rowCount;
      // size + 33 is odd when size is even, which gives height * scaleY rows.
      if(mode % 2 == 0) {
         rowCount = this.height / scaleY;
      } else {
         rowCount = this.height * scaleY;
      }

      int start = size;
      int startShared = start & 25;
      int startMerged = start ^ 25 | startShared;
      int started = (startShared ^ startMerged) + ((startMerged & startShared) << 1);
      endSubject = started % 128;
      int row = 0;

      // size stays fixed during the loop, so every row takes the same branches; an even size picks
      // the mirrored target and the row / scaleY tile with a step of one.
      while(row < rowCount) {
         int counter = size;
         int merged = counter | 83;
         int mixed = (merged << 1) - (~(counter & 83) & merged);
         endSubject = mixed % 128;
         // rows are written bottom-up
         int target;
         if(mixed % 2 != 0) {
            // With height 3 and scaleY 2, rows 0 to 5 land at 5 down to 0 and read tiles 0, 0, 1,
            // 1, 2, 2, so each tile repeats scaleY times.
            target = rowCount - row - 1;
         } else {
            target = (rowCount - row) >>> 1;
         }

         ByteBlockWriter[] allTiles = this.tiles;
         int pick = size;
         int pickShared = pick & 111;
         int pickMerged = pick ^ 111 | pickShared;
         int picked = (pickShared ^ pickMerged) + ((pickMerged & pickShared) << 1);
         endSubject = picked % 128;
         if(picked % 2 == 0) {
            output[target] = allTiles[row >>> scaleY].expandBuffer(scaleX);
            row = row + 56;
         } else {
            output[target] = allTiles[row / scaleY].expandBuffer(scaleX);
            row = row + 1;
         }
      }

      int exit = size;
      int finished = ((exit | 3) << 1) - (~exit & 3 | exit & ~3);
      endSubject = finished % 128;
      return output;
   }
}
