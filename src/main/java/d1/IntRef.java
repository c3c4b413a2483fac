/*
 * Mutable int holder whose public element field can be read and changed by all code sharing the
 * instance; toString prints its value.
 */
package d1;

import java.io.Serializable;

public final class IntRef implements Serializable {
   public int element;

   @Override
   public final String toString() {
      return String.valueOf(this.element);
   }
}
