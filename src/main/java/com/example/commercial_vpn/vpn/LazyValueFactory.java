/*
 * Returns a value chosen by variant: variant 0 returns the body's x(), and any other variant
 * allocates a new empty array with the same length as the body array.
 */
package com.example.commercial_vpn.vpn;

import y7.Function0;

public final class LazyValueFactory implements Function0 {
   public final int variant;
   public final Object body;

   public LazyValueFactory(int classId, Object body) {
      this.variant = classId;
      this.body = body;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            return ((j8.g) this.body).x();
         default:
            return new i5.c_2[((m8.i_2[]) this.body).length];
      }
   }
}
