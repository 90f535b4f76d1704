/*
 * Derives background colors from an image off the main thread. A task built with a StoryHolder and
 * a drawable (mode 1) finds the photo_selector_layout view, wraps that view and the drawable's
 * bitmap in weak references, and starts a second task in mode 0. The mode 0 task downsamples the
 * bitmap and builds candidate entries from its pixels via b_2. For each of six targets it picks
 * the best-scoring entry by saturation, lightness and population, and its onPostExecute paints a
 * top-to-bottom gradient from two of the picks onto the view.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import story.StoryHolder;

import t.j_2;

import w0.b_2;
import w0.c_2;
import w0.d_2;
import w0.e_2;
import w0.f_2;

public final class PaletteTask extends AsyncTask {
  /**
   * 0 for the no-argument constructor and 1 for the holder constructor; it is fixed at
   * construction and picks the branch in both doInBackground and onPostExecute.
   */
  public final int mode;
  /**
   * A WeakReference to the bitmap in mode 0, and the StoryHolder in mode 1.
   */
  public Object source;
  /**
   * A WeakReference to the view to paint in mode 0, and the Drawable in mode 1.
   */
  public Object target;

  public PaletteTask() {
    this.mode = 0;
  }

  @Override
  public final Object doInBackground(Object[] params) {
    switch (this.mode) {
      case 0:
        {
          Object arg = ((WeakReference) this.source).get();
          // A cleared reference returns null, and onPostExecute then leaves the view alone.
          if (arg != null) {
            arg = ((WeakReference) this.source).get();
            ArrayList targets = new ArrayList<>();
            ArrayList filters = new ArrayList<>();
            Bitmap bitmap = (Bitmap) arg;
            if (bitmap != null && !bitmap.isRecycled()) {
              c_2[] filtersArray = null;
              filters.add(e_2.e);
              targets.add(f_2.d);
              targets.add(f_2.e);
              targets.add(f_2.f);
              targets.add(f_2.g);
              targets.add(f_2.h);
              targets.add(f_2.i);
              double scale = -1.0;
              int bitmapWidth = bitmap.getWidth();
              int bitmapHeight = bitmap.getHeight();
              int resizeArea = 112 * 112;
              int area = bitmapWidth * bitmapHeight;
              // Images above 112×112 = 12544 pixels are scaled by sqrt(12544 / area). For example
              // 1000×800 gives a scale of about 0.1252, and ceil then yields 126×101, so the
              // result can slightly exceed the limit. Smaller images keep scale -1 and are used as
              // is.
              if (area > resizeArea) {
                scale = Math.sqrt((double) resizeArea / area);
              }

              Bitmap scaledBitmap;
              if (scale <= 0.0) {
                scaledBitmap = bitmap;
              } else {
                double ceilWidth = Math.ceil(bitmap.getWidth() * scale);
                double ceilHeight = Math.ceil(bitmap.getHeight() * scale);
                scaledBitmap =
                    Bitmap.createScaledBitmap(bitmap, (int) ceilWidth, (int) ceilHeight, false);
              }
              int width = scaledBitmap.getWidth();
              int height = scaledBitmap.getHeight();
              int[] pixelsNew = new int[width * height];
              scaledBitmap.getPixels(pixelsNew, 0, width, 0, 0, width, height);
              if (!filters.isEmpty()) {
                Collection newArray = filters;
                filtersArray = new c_2[newArray.size()];
                filtersArray = (c_2[]) newArray.toArray(filtersArray);
              }
              b_2 quantizer = new b_2(pixelsNew, filtersArray);
              // Only the scaled copy is recycled here; the caller's bitmap is left intact.
              if (scaledBitmap != bitmap) {
                scaledBitmap.recycle();
              }

              ArrayList quantizedSwatches = quantizer.c;

              e_2 palette = new e_2(quantizedSwatches, targets);
              int numColors = targets.size();
              int i = 0;
              while (i < numColors) {
                Object item = targets.get(i);
                f_2 paletteTarget = (f_2) item;
                // The weights array belongs to the target and is normalized in place so its
                // positive entries sum to 1; for example {1, 2, 1} becomes {0.25, 0.5, 0.25}.
                // Non-positive entries are untouched, and an array with no positive entries is
                // left as is.
                float[] weights = paletteTarget.c;
                float sum = 0.0F;
                for (float value : weights) {
                  if (value > 0.0F) {
                    sum += value;
                  }
                }
                if (sum != 0.0F) {
                  for (int j = 0, weightsLength = weights.length; j < weightsLength; ++j) {
                    if (weights[j] > 0.0F) {
                      weights[j] /= sum;
                    }
                  }
                }
                j_2 swatches = palette.b;
                List list = palette.a;
                d_2 bestSwatch = null;
                float bestScore = 0.0F;
                int size = list.size();

                // Iterate over all swatches to find best matching swatch
                for (int k = 0; k < size; ++k) {
                  d_2 swatch = (d_2) list.get(k);
                  float[] hsl = swatch.b();
                  float saturation = hsl[1];
                  float[] targetSaturations = paletteTarget.a;
                  // A candidate must lie between the target's index 0 and index 2 values for both
                  // saturation and lightness; index 1 is the value the score measures distance
                  // from.
                  if (saturation >= targetSaturations[0] && saturation <= targetSaturations[2]) {
                    float lightness = hsl[2];
                    float[] targetLightnesses = paletteTarget.b;
                    if (lightness >= targetLightnesses[0] && lightness <= targetLightnesses[2]) {
                      // An entry whose d value was already picked for an earlier target is
                      // skipped, so one d value is chosen at most once per run.
                      if (!palette.c.get(swatch.d)) {
                        float[] hsl2 = swatch.b();
                        float score;
                        int maxPopulation;
                        // Population is divided by palette.d.e, or by 1 when palette.d is null.
                        if (palette.d != null) {
                          maxPopulation = palette.d.e;
                        } else {
                          maxPopulation = 1;
                        }

                        float weightSaturation = weights[0];
                        float saturationScore;
                        if (weightSaturation > 0.0F) {
                          saturationScore =
                              (1.0F - Math.abs(hsl2[1] - targetSaturations[1])) * weightSaturation;
                        } else {
                          saturationScore = 0.0F;
                        }

                        float weightLightness = weights[1];
                        float lightnessScore;
                        if (weightLightness > 0.0F) {
                          lightnessScore =
                              (1.0F - Math.abs(hsl2[2] - targetLightnesses[1])) * weightLightness;
                        } else {
                          lightnessScore = 0.0F;
                        }

                        float weightPopulation = weights[2];
                        float populationScore;
                        if (weightPopulation > 0.0F) {
                          populationScore = (float) swatch.e / maxPopulation * weightPopulation;
                        } else {
                          populationScore = 0.0F;
                        }

                        // Example: saturation 0.6 against 0.5 with weight 0.25 gives 0.225,
                        // lightness 0.4 against 0.5 with weight 0.5 gives 0.45, and population 50
                        // of 200 with weight 0.25 gives 0.0625, for a total of 0.7375. A tie keeps
                        // the earlier entry.
                        score = saturationScore + lightnessScore + populationScore;
                        if (bestSwatch == null || score > bestScore) {
                          bestScore = score;
                          bestSwatch = swatch;
                        }
                      }
                    }
                  }
                }

                if (bestSwatch != null) {
                  palette.c.append(bestSwatch.d, true);
                }

                // A target with no match is stored with null.
                swatches.put(paletteTarget, bestSwatch);
                ++i;
              }

              palette.c.clear();

              return palette;
            } else {
              // Thrown when the reference yields null or a recycled bitmap.
              throw new IllegalArgumentException("Bitmap is not valid");
            }
          } else {
            return null;
          }
        }
      default:
        {
          View view =
              ((StoryHolder) this.source).a.findViewById(R.id.photo_selector_layout);
          PaletteTask task = new PaletteTask();
          task.target = new WeakReference(view);
          Object drawable = ((Drawable) this.target);
          // The drawable must be a BitmapDrawable, and the new task holds its bitmap and the found
          // view only weakly.
          Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
          task.source = new WeakReference(bitmap);
          task.execute(new Void[0]);
          return null;
        }
    }
  }

  @Override
  public void onPostExecute(Object result) {
    switch (this.mode) {
      case 0:
        {
          e_2 palette = (e_2) result;
          super.onPostExecute(palette);
          Object view = ((WeakReference) this.target).get();
          if (view != null && palette != null) {
            GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
            j_2 swatches = palette.b;
            d_2 topSwatch = (d_2) swatches.getOrDefault(f_2.f, null);
            // Target f_2.f gives the top color and f_2.g the bottom; a missing pick yields 0,
            // which is a fully transparent color.
            int topColor = topSwatch != null ? topSwatch.d : 0;
            d_2 bottomSwatch = (d_2) swatches.getOrDefault(f_2.g, null);
            GradientDrawable background =
                new GradientDrawable(
                    orientation,
                    new int[] {
                      topColor, bottomSwatch != null ? bottomSwatch.d : 0,
                    });
            background.setCornerRadius(0.0F);
            ((View) view).setBackground(background);
          }
          return;
        }
      default:
        {
          super.onPostExecute(result);
          return;
        }
    }
  }

  public PaletteTask(StoryHolder holder, Drawable drawable) {
    this.mode = 1;
    this.source = holder;
    this.target = drawable;
  }
}
