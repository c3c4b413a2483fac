package app.styleables;

public abstract class Styleables {
   /**
    * Entries stay in ascending order. Inserting an id shifts the position of every later entry.
    */
   public static final int[] ViewAttrs = new int[]{16842960, 2130903425, 2130903479, 2130903490, 2130903685, 2130903964, 2130903965, 2130903966, 2130903967, 2130903968, 2130904002};
   public static final int[] TextAttrs = new int[]{16842755, 16843245, 2130903101, 2130903920};
   public static final int[] ShapeAttrs = new int[]{16844014, 2130903042, 2130903851, 2130904303};
   public static final int[] IconAttrs = new int[]{2130904080};
   public static final int[] FrameAttrs = new int[]{16842753, 16842960, 2130904008};
}
