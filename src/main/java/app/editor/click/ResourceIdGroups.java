/*
 * Four static int arrays of fixed constants; final fixes only the array references, so writing
 * into an element changes it for every reader.
 */
package app.editor.click;

public abstract class ResourceIdGroups {
   public static final int[] idGroupA = new int[]{
         2130903115,
         2130903116,
         2130903562,
         2130903619,
         2130903659,
   };
   public static final int[] idGroupB = new int[]{
         2130903486,
         2130903487,
         2130903488,
         2130903489,
         2130903490,
         2130903491,
         2130903492,
         2130903493,
   };
   public static final int[] scaleRelativeLayoutAttrs = new int[]{
         2130903113,
         2130903114,
   };
   public static final int[] idGroupD = new int[]{
         2130903462,
         2130903553,
         2130903563,
         2130903967,
         2130903978,
         2130903981,
         2130904081,
   };
}
