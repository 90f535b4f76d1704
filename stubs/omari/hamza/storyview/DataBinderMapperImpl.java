// Stand-in for the StoryView library's generated data-binding mapper (not served): the library's layouts are not used, so it maps nothing.
package omari.hamza.storyview;

public class DataBinderMapperImpl {
}
