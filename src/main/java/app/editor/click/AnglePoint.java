package app.editor.click;

import android.graphics.PointF;

/**
 * angleBetween overwrites both arguments with unit vectors. The result is v2's angle minus v1's,
 * unwrapped, within (-360, 360): 170° to -170° gives -340. A zero-length vector yields NaN.
 */
public final class AnglePoint extends PointF {
   // Returns the angle (in degrees) between two 2D vectors (v1 and v2); both are normalized in place
   public static float angleBetween(AnglePoint v1, AnglePoint v2) {
      // Calculate the Euclidean length (magnitude) of vector v1
      float len1 = (float) Math.sqrt((double) (v1.x * v1.x + v1.y * v1.y));

      // Normalize vector v1 by dividing its components by its length
      v1.x /= len1;
      v1.y /= len1;

      // Calculate the Euclidean length (magnitude) of vector v2
      float len2 = (float) Math.sqrt((double) (v2.x * v2.x + v2.y * v2.y));

      // Normalize vector v2 by dividing its components by its length
      v2.x /= len2;
      v2.y /= len2;

      // Calculate the angle difference between vector v2 and vector v1 in radians using atan2
      double angleRadians = Math.atan2((double) v2.y, (double) v2.x) - Math.atan2((double) v1.y, (double) v1.x);

      // Convert the angle from radians to degrees and return as float
      return (float) (angleRadians * 57.29577951308232);
   }
}
