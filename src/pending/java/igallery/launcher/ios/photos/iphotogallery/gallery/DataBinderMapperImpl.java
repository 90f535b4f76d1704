/*
 * Data-binding mapper with no bindings of its own; through a it returns the AndroidX base-adapters
 * mapper and the storyview library mapper for lookup.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery;

import android.util.SparseIntArray;

import c0.a_2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends a_2 {
  static {
    new SparseIntArray(0);
  }

  @Override
  public final List a() {
    List mappers = new ArrayList(2);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new omari.hamza.storyview.DataBinderMapperImpl());
    return mappers;
  }
}
