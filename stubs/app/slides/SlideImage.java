// Stand-in for the StoryView library's MyStory (written app.slides.SlideImage, not served): one picture of a slideshow, by path.
package app.slides;

import java.io.Serializable;

public class SlideImage implements Serializable {
    public String path;
}
