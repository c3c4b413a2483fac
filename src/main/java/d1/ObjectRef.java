/*
 * Mutable object holder whose public element field can be read and changed by all code sharing the
 * instance; toString prints it, or "null".
 */
package d1;

import java.io.Serializable;

public final class ObjectRef implements Serializable {
   public Object element;

   @Override
   public final String toString() {
      return String.valueOf(this.element);
   }
}
