/*
 * Coroutine block that binds the photos screen's six home cards to MenuClickListener3, one index
 * each: videos 1, screenshots 2, deleted 3, favourites 4, album section 5 and vault 6. l()
 * rebuilds the block for a new continuation, and g() runs n() on that copy straight away.
 */
package app.gallery.ui;

import app.gallery.databinding.PhotosBinding;
import kotlin.Unit;

public final class HomeClicksSetup extends o6.h_2 implements u6.p {

    public final PhotosFragment host;

    public HomeClicksSetup(PhotosFragment photosFragment, m6.d_2 continuation) {
        super(2, continuation);
        this.host = photosFragment;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        HomeClicksSetup homeClicksSetup = (HomeClicksSetup) l((F6.v_2) scope, (m6.d_2) completion);
        kotlin.Unit unit = Unit.INSTANCE;
        homeClicksSetup.n(unit);
        return unit;
    }

    @Override
    public final m6.d_2 l(Object scope, m6.d_2 continuation) {
        return new HomeClicksSetup(this.host, continuation);
    }

    @Override
    public final Object n(Object result) {
        w3.e_2.H(result);

        PhotosFragment photosFragment = this.host;

        // getBinding() is called anew for each card, and every listener holds the same fragment.
        PhotosBinding photosBinding = photosFragment.getBinding();
        // These indexes must match the cases in MenuClickListener3.onClick, where a shifted number
        // would open the wrong screen; index 0 and the default branch are never bound here.
        MenuClickListener3 menuClickListener = new MenuClickListener3(photosFragment, 1);
        photosBinding.videosCard.setOnClickListener(menuClickListener);

        PhotosBinding photosBinding2 = photosFragment.getBinding();
        MenuClickListener3 menuClickListener2 = new MenuClickListener3(photosFragment, 2);
        photosBinding2.screenshotsCard.setOnClickListener(menuClickListener2);

        PhotosBinding photosBinding3 = photosFragment.getBinding();
        MenuClickListener3 menuClickListener3 = new MenuClickListener3(photosFragment, 3);
        photosBinding3.deletedCard.setOnClickListener(menuClickListener3);

        PhotosBinding photosBinding4 = photosFragment.getBinding();
        MenuClickListener3 menuClickListener4 = new MenuClickListener3(photosFragment, 4);
        photosBinding4.favouritesCard.setOnClickListener(menuClickListener4);

        PhotosBinding photosBinding5 = photosFragment.getBinding();
        MenuClickListener3 menuClickListener5 = new MenuClickListener3(photosFragment, 5);
        // The whole albums section becomes clickable, so a tap anywhere on it opens
        // AlbumsActivity.
        photosBinding5.albumsSection.setOnClickListener(menuClickListener5);

        PhotosBinding photosBinding6 = photosFragment.getBinding();
        MenuClickListener3 menuClickListener6 = new MenuClickListener3(photosFragment, 6);
        photosBinding6.vaultCard.setOnClickListener(menuClickListener6);

        return Unit.INSTANCE;
    }
}
