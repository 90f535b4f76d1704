/*
 * One class serves both players. The constructor only records kind, and the class overrides no
 * listener methods, so every event gets the interfaces' own behaviour.
 */
package app.player;

import igallery.launcher.ios.photos.iphotogallery.gallery.utils.easyvideoplayer.EasyVideoCallback;

import omari.hamza.storyview.callback.StoryClickListeners;

/**
 * The app's listener of its players, chosen by kind: 6 listens to the video screen's player, 8 to the memories
 * slideshow. Neither acts on the events.
 */
public final class PlayerCallback implements EasyVideoCallback, StoryClickListeners {
    public final int kind;

    public PlayerCallback(int kind) {
        this.kind = kind;
    }
}
