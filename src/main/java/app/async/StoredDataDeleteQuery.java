package app.async;

import M1.j_2;
import M1.w_2;

public final class StoredDataDeleteQuery extends j_2 {
   public final int table;

   public StoredDataDeleteQuery(w_2 database, int table) {
      super(database);
      this.table = table;
   }

   @Override
   public final String b() {
      // Table 0 deletes from game_info_stored_data; every other value targets
      // game_modes_stored_data.
      switch (table) {
         case 0:
            return "DELETE FROM `game_info_stored_data` WHERE `id` = ?";
         default:
            return "DELETE FROM `game_modes_stored_data` WHERE `id` = ?";
      }
   }
}
