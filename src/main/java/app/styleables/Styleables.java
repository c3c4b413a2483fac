/*
 * Static int arrays of attribute ids for navigation elements (actions, arguments, deep links,
 * graphs, navigators), each mixing platform android.R.attr constants with literal ids; the
 * abstract class only holds these arrays and is never instantiated here.
 */
package app.styleables;

public abstract class Styleables {
   public static final int[] NavAction = new int[]{android.R.attr.id, 2130903425, 2130903479, 2130903490, 2130903685, 2130903964, 2130903965, 2130903966, 2130903967, 2130903968, 2130904002};
   public static final int[] NavArgument = new int[]{android.R.attr.name, android.R.attr.defaultValue, 2130903101, 2130903920};
   public static final int[] NavDeepLink = new int[]{android.R.attr.autoVerify, 2130903042, 2130903851, 2130904303};
   public static final int[] NavGraphNavigator = new int[]{2130904080};
   public static final int[] Navigator = new int[]{android.R.attr.label, android.R.attr.id, 2130904008};
}
