/*
 * Bundles many small callbacks into one class: each instance holds a type tag and one target
 * object, and each interface method casts target to the class it needs and forwards the call to
 * it. The constructor chosen sets both, so an instance works only for the methods whose cast
 * matches its target; any other call throws ClassCastException, and the int-only constructor
 * leaves target null. The behaviours cover Glide loader factories and file encoding with pooled
 * buffers, byte-level stream reads, ContentInfo building, ViewPager2 paging, gallery selection,
 * billing flags, a Room query for places, and web messages that start or finish sessions.
 * getSelectedSet and updateSelection work on the static selection sets of VaultAdapter and
 * ListAdapter, which other code can also read.
 */
package app.image.loader;

import accessibility.ViewCommand;

import app.ads.internal.PeerCreator;
import app.ads.internal.SplashBinding;
import app.gallery.adapter.ListAdapter;
import app.gallery.adapter.VaultAdapter;
import app.media.PhotoItem;
import app.media.PlaceDao;

import billing.BillingStateListener;
import billing.ResponseData;

import boundary.ProxyCaster;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import callback.ContentCallback;

import compat.ContentBuilder;
import androidx.core.view.ContentInfoCompat;
import compat.DataHolder;

import content.ContentInfoHelper;

import databinding.AlbumImagesBinding;
import S5.ActivityVaultBinding;

import details.DetailsActivityBinding;

import font.FontCallback;

import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;

import input.commit.InputContentInfoWrapper;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;

import menu.MenuItemCallback;

import paging.PageCommand;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;

import result.Payload;

import androidx.room.RoomSQLiteQuery;

import selection.SelectionReceiver;

import com.google.android.material.internal.CollapsingTextHelper;

import webkit.MessageFeatures;
import webkit.ReplyProxyPeer;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.load.model.UriLoader;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.ads.Eu;
import com.google.android.gms.internal.ads.Jj;
import com.google.android.gms.internal.ads.My;
import com.google.android.gms.internal.ads.S4;
import com.google.android.gms.internal.ads.id;
import com.google.android.gms.internal.ads.lz;
import com.google.android.gms.internal.ads.vE;
import com.google.android.gms.internal.ads.zn;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.google.android.material.navigation.NavigationView;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.AlbumImagesActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.InAppBillingActivity1;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.VaultActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class DelegatingAdapter
        implements ModelLoaderFactory,
                Encoder,
                UriLoader.LocalUriFetcherFactory,
                PageCommand,
                My,
                ContentBuilder,
                ViewCommand,
                FontCallback,
                WebMessageListenerBoundaryInterface,
                MenuItemCallback,
                SelectionReceiver,
                BillingStateListener,
                ContentCallback {
    // Selects which of the implemented behaviours this instance provides.
    public final int type;

    /**
     * Object that every method casts to its own expected class: InputStream for the byte readers,
     * ArrayPool for encode, ContentInfo.Builder for the content methods, ModelCache, Resources or
     * ContentResolver for the Glide factories, and the activities, DAO or helpers for the rest.
     * The constructors set it and this class never reassigns it.
     */
    public Object target;

    /**
     * Type 3 with a ModelCache target is the shape that build's default branch expects when it
     * builds an HttpGlideUrlLoader.
     */
    public DelegatingAdapter() {
        this.type = 3;
        this.target = new ModelCache(500);
    }

    private void onMenuClosed(androidx.appcompat.view.menu.MenuBuilder menu) {
    }

    /**
     * Skips up to count bytes of the InputStream target and returns how many were passed over; a
     * negative count returns 0 without touching the stream. InputStream.skip may return fewer
     * bytes than asked, or 0, so the loop repeats, and a skip of 0 or less falls back to read() to
     * tell a stall from end of stream. Example: count 10 with 4 bytes left, skip gives 4 and then
     * 0, read returns -1, and the result is 10 - 6 = 4.
     */
    public long skipBytes(long count) throws IOException {
        if (count < 0) {
            return 0L;
        }
        long remaining = count;
        while (remaining > 0) {
            long skip = ((InputStream) this.target).skip(remaining);
            if (skip <= 0) {
                // A byte consumed by read() counts as one skipped; -1 ends the loop with remaining
                // still above zero.
                if (((InputStream) this.target).read() == -1) {
                    break;
                }
                remaining--;
            } else {
                remaining -= skip;
            }
        }
        return count - remaining;
    }

    /**
     * Every type reports the item as not handled.
     */
    @Override
    public final boolean onMenuItemSelected(androidx.appcompat.view.menu.MenuBuilder menu, MenuItem menuItem) {
        switch (this.type) {
            default: {
                NavigationView navigationView = (NavigationView) this.target;
                // getClass() only dereferences target, so a null target throws
                // NullPointerException before false is returned.
                navigationView.getClass();
                return false;
            }
        }
    }

    @Override
    public ContentInfoCompat build() {
        // Needs the ContentInfo.Builder made by the (ClipData, int) constructor; call setExtras,
        // setUri and setFlags before this, since they write into the same builder that this call
        // finishes.
        return ContentInfoCompat.toContentInfoCompat(((ContentInfo.Builder) this.target).build());
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoHelper.setExtras((ContentInfo.Builder) this.target, bundle);
    }

    /**
     * Always returns true, even when user input is disabled and the page does not move.
     */
    @Override
    public boolean moveToNextPage(View view) {
        // The index is one past the current page and is computed before the input check; on page 2
        // it asks for page 3 with smooth scrolling.
        int currentItem = ((ViewPager2) view).getCurrentItem() + 1;
        ViewPager2 viewPager2 = (ViewPager2) view;
        if (viewPager2.isUserInputEnabled()) {
            viewPager2.setCurrentItem(currentItem, true);
        }
        return true;
    }

    /**
     * Copies the InputStream into file through a 65536-byte array borrowed from the ArrayPool
     * target. Every exit puts the array back in the pool: an IOException closes the output and
     * returns false, any other Throwable closes it and is rethrown, and a full copy returns true.
     */
    @Override
    public boolean encode(Object data, File file, Options options) {
        InputStream inputStream = (InputStream) data;
        ArrayPool bufferPool = (ArrayPool) this.target;
        byte[] buffer = (byte[]) bufferPool.get(65536, byte[].class);
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                // read returns -1 only at end of stream; any shorter count is written as it is, so
                // partial reads are copied correctly.
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
        } catch (IOException e) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            bufferPool.put(buffer);
            return false;
        } catch (Throwable th) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            bufferPool.put(buffer);
            throw th;
        }
        try {
            outputStream.close();
        } catch (IOException ignored) {
        }
        bufferPool.put(buffer);
        return true;
    }

    /**
     * Type 0 needs a Resources target and type 2 wraps this adapter. Any other type needs a
     * ModelCache target, or the cast fails.
     */
    @Override
    public ModelLoader build(
            MultiModelLoaderFactory homeFragment2) {
        ModelLoader loader;
        switch (this.type) {
            case 0: {
                // ResourceLoader reads from the Resources target and passes its Uri work to the
                // Uri-to-InputStream loader that the shared factory builds.
                ModelLoader uriLoader = homeFragment2.build(Uri.class, InputStream.class);
                return new ResourceLoader((Resources) this.target, uriLoader);
            }
            case 2:
                // Passes this instance as UriLoader's LocalUriFetcherFactory, so later build(Uri)
                // calls cast target to ContentResolver; a type 2 instance therefore needs a
                // ContentResolver target.
                loader = new UriLoader(this);
                break;
            default:
                loader = new HttpGlideUrlLoader((ModelCache) this.target);
                break;
        }
        return loader;
    }

    @Override
    public void teardown() {
    }

    @Override
    public DataFetcher build(Uri uri) {
        // Opens local Uris through the ContentResolver target; UriLoader calls this when this
        // adapter is its fetcher factory.
        return new StreamLocalUriFetcher((ContentResolver) this.target, uri);
    }

    @Override
    public String[] getSupportedFeatures() {
        // Advertises the two web-message features this listener accepts; onPostMessage reads
        // array-buffer payloads only when MESSAGE_ARRAY_BUFFER is supported.
        return new String[] {"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    /**
     * Reads a single byte, not two, so the result is always 0..255. End of stream throws
     * EOFException instead of returning -1.
     */
    public short readShort() throws IOException {
        int read = ((InputStream) this.target).read();
        if (read != -1) {
            return (short) read;
        }
        throw new java.io.EOFException();
    }

    /**
     * Big-endian: the first byte fills the high eight bits, so bytes 0x12 then 0x34 give (0x12 <<
     * 8) | 0x34 = 0x1234 = 4660. If either read reaches end of stream, EOFException is thrown.
     */
    public int readUnsignedShort() throws IOException {
        return (readShort() << 8) | readShort();
    }

    /**
     * Fills buffer[0..i) and loops because one read may return fewer bytes. A stream that ends
     * after some bytes returns the short count: asking for 10 with 4 left returns 4.
     * EOFException is thrown only when the stream ends before any byte is read. An i of 0
     * returns 0 without reading.
     */
    public int readFully(int i, byte[] buffer) throws IOException {
        int read;
        int i2 = 0;
        int i3 = 0;
        while (true) {
            if (i3 >= i) {
                read = 0;
                break;
            }
            read = ((InputStream) this.target).read(buffer, i3, i - i3);
            if (read == -1) {
                break;
            }
            i3 += read;
        }
        // The loop leaves read at 0 when the buffer fills and at -1 only on end of stream, so the
        // throw happens only when end of stream arrives with nothing read.
        if (i3 != 0 || read != -1) {
            i2 = i3;
        } else {
            throw new java.io.EOFException();
        }
        return i2;
    }

    @Override
    public void setUri(Uri uri) {
        ContentInfoHelper.setLinkUri((ContentInfo.Builder) this.target, uri);
    }

    @Override
    public HashSet getSelectedSet() {
        // Type 24 reads the album screen's selection and every other type reads the vault screen.
        // The returned set is the adapter's static field itself, so changes the caller makes alter
        // the shared selection.
        if (this.type != 24) {
            // Throws NullPointerException if the activity's adapter is not yet set, even though
            // the set read next is static.
            Intrinsics.checkNotNull(((VaultActivity) this.target).adapter);
            HashSet hashSet = VaultAdapter.selectedPositions;
            return hashSet;
        }
        Intrinsics.checkNotNull(((AlbumImagesActivity) this.target).albumImagesAdapter);
        HashSet hashSet2 = ListAdapter.selectedPositions;
        return hashSet2;
    }

    @Override
    public void onBillingResult(ResponseData billingResult) {
        // Only code 0 marks a purchase as in progress; any other code clears the flag.
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        ((InAppBillingActivity1) this.target).purchaseInProgress = billingResult.code == 0;
    }

    @Override
    public void j(Object result) {
        // Needs a Jj target and a Payload result; the wrapped result goes to t1 while the target's
        // monitor is held, so it runs one at a time with other code that locks the same object.
        vE owner = (Jj) this.target;
        Payload payload = (Payload) result;
        synchronized (owner) {
            owner.t1(new S4(payload, 26));
        }
    }

    /**
     * All types ignore the change.
     */
    @Override
    public final void onMenuModeChange(androidx.appcompat.view.menu.MenuBuilder menu) {
        switch (this.type) {
            default:
                return;
        }
    }

    @Override
    public void onPostMessage(WebView view, InvocationHandler message, Uri sourceOrigin, boolean isMainFrame,
            InvocationHandler replyProxy) {
        // Each argument arrives as an InvocationHandler and is cast through ProxyCaster to its
        // boundary interface before use.
        WebMessageBoundaryInterface messageBoundary = (WebMessageBoundaryInterface) ProxyCaster.castTo(
                WebMessageBoundaryInterface.class, message);
        InvocationHandler[] ports = messageBoundary.getPorts();
        DataHolder[] portHolders = new DataHolder[ports.length];
        for (int i = 0; i < ports.length; i++) {
            InvocationHandler port = ports[i];
            DataHolder portHolder = new DataHolder(11, false);
            portHolder.value = (WebMessagePortBoundaryInterface) ProxyCaster.castTo(
                    WebMessagePortBoundaryInterface.class, port);
            portHolders[i] = portHolder;
        }
        ResponseData webMessage;
        // With array-buffer support, the payload type decides the data: 0 is read as a string, 1
        // as bytes, and any other type makes webMessage null, so the message is dropped. Without
        // support, only the plain string data is read.
        if (MessageFeatures.MESSAGE_ARRAY_BUFFER.isSupported()) {
            WebMessagePayloadBoundaryInterface payload = (WebMessagePayloadBoundaryInterface) ProxyCaster.castTo(
                    WebMessagePayloadBoundaryInterface.class, messageBoundary.getMessagePayload());
            int payloadType = payload.getType();
            if (payloadType == 0) {
                String asString = payload.getAsString();
                webMessage = new ResponseData(asString);
            } else if (payloadType == 1) {
                byte[] asArrayBuffer = payload.getAsArrayBuffer();
                webMessage = new ResponseData(asArrayBuffer);
            } else {
                webMessage = null;
            }
        } else {
            String data = messageBoundary.getData();
            webMessage = new ResponseData(data);
        }
        if (webMessage == null) {
            return;
        }
        IsomorphicObjectBoundaryInterface proxyBoundary = (JsReplyProxyBoundaryInterface) ProxyCaster.castTo(
                JsReplyProxyBoundaryInterface.class, replyProxy);
        ReplyProxyPeer peer = (ReplyProxyPeer) proxyBoundary.getOrCreatePeer(new PeerCreator(proxyBoundary, 8));
        zn listener = (zn) this.target;
        listener.getClass();
        int dataType = webMessage.code;
        // Any message whose code is not 0 throws IllegalStateException; the error text names 0 as
        // String and 1 as ArrayBuffer.
        if (dataType != 0) {
            String error = "Wrong data accessor type detected. "
                    + (dataType != 0 ? dataType != 1 ? "Unknown" : "ArrayBuffer" : "String")
                    + " expected, but got "
                    + "String";
            throw new IllegalStateException(error);
        }
        // The expected shape is {"method": ..., "data": {"adSessionId": ...}}. Bad JSON or a
        // missing key raises JSONException, which is caught below, so such messages do nothing.
        String json = webMessage.data;
        try {
            JSONObject object = new JSONObject(json);
            String method = object.getString("method");
            String sessionId = object.getJSONObject("data").getString("adSessionId");
            // startSession passes the session id to id.t, together with the tracker taken from the
            // target's x field.
            boolean isStart = method.equals("startSession");
            id tracker = (id) listener.x;
            if (isStart) {
                id.t(tracker, sessionId);
            } else if (method.equals("finishSession")) {
                // finishSession looks up the session id in the tracker's map; an unknown id does
                // nothing, and a known one has a() called and is then removed. Any other method
                // name is ignored.
                Eu session = (Eu) ((HashMap) tracker.z).get(sessionId);
                if (session != null) {
                    session.a();
                    ((HashMap) tracker.z).remove(sessionId);
                }
            }
        } catch (JSONException ignored) {
            // Malformed messages are ignored.
        }
    }

    @Override
    public void updateSelection(int start, int end, boolean selected) {
        // Type 24 updates the album screen and other types update the vault screen. Both walk
        // start..end inclusive, add or remove each position and its item together in the shared
        // static sets, then refresh that range and show the new selected count.
        if (this.type != 24) {
            VaultActivity activity = (VaultActivity) this.target;
            VaultAdapter vaultAdapter = activity.adapter;
            Intrinsics.checkNotNull(vaultAdapter);
            // The vault range is not clamped, so end must be a valid index in items or get throws
            // IndexOutOfBoundsException. Example: start 3, end 5 and selected true add positions
            // 3, 4 and 5, then notify 3 items from position 3.
            if (start <= end) {
                int position = start;
                while (true) {
                    ArrayList items = vaultAdapter.items;
                    if (selected) {
                        VaultAdapter.selectedItems.add(items.get(position));
                        VaultAdapter.selectedPositions.add(Integer.valueOf(position));
                    } else {
                        VaultAdapter.selectedPositions.remove(Integer.valueOf(position));
                        VaultAdapter.selectedItems.remove(items.get(position));
                    }
                    if (position == end) break;
                    position++;
                }
            }
            vaultAdapter.notifyItemRangeChanged(start, (end - start) + 1);
            ActivityVaultBinding viewBinding = activity.getBinding();
            Intrinsics.checkNotNull(activity.adapter);
            // The count comes from the position set, so selecting a position that is already held
            // does not raise it.
            viewBinding.countText.setText(String.valueOf(VaultAdapter.selectedPositions.size()));
        } else {
            AlbumImagesActivity activity = (AlbumImagesActivity) this.target;
            ListAdapter albumImagesAdapter = activity.albumImagesAdapter;
            Intrinsics.checkNotNull(albumImagesAdapter);
            ArrayList arrayList = albumImagesAdapter.items;
            // The album range is clamped to the last item: with 10 items, start 8 and end 12 give
            // min 9, so positions 8 and 9 change and 2 items are notified.
            int min = Math.min(end, arrayList.size() - 1);
            if (start <= min) {
                int position = start;
                while (true) {
                    if (selected) {
                        ListAdapter.selectedItems.add(arrayList.get(position));
                        ListAdapter.selectedPositions.add(Integer.valueOf(position));
                    } else {
                        ListAdapter.selectedPositions.remove(Integer.valueOf(position));
                        ListAdapter.selectedItems.remove(arrayList.get(position));
                    }
                    if (position == min) break;
                    position++;
                }
            }
            albumImagesAdapter.notifyItemRangeChanged(start, (min - start) + 1);
            AlbumImagesBinding viewBinding = activity.getBinding();
            Intrinsics.checkNotNull(activity.albumImagesAdapter);
            viewBinding.tvSelectedCount.setText(String.valueOf(ListAdapter.selectedPositions.size()));
        }
    }

    /**
     * Clears the flag whatever the earlier billing result was.
     */
    @Override
    public void clearBillingFlag() {
        ((InAppBillingActivity1) this.target).purchaseInProgress = false;
    }

    @Override
    public void applyTypeface(Typeface typeface) {
        CollapsingTextHelper textHelper =
                (CollapsingTextHelper) this.target;
        // Sets only the collapsed-state typeface of the CollapsingTextHelper target; the
        // expanded-state typeface is left as it was.
        textHelper.setCollapsedTypeface(typeface);
    }

    @Override
    public void setFlags(int i) {
        ContentInfoHelper.setFlags((ContentInfo.Builder) this.target, i);
    }

    /**
     * Runs select * from Places on the PlaceDao's database and maps each row to a PhotoItem; an
     * empty table gives an empty list.
     */
    public ArrayList loadPlaces() {
        PlaceDao placeDao = (PlaceDao) this.target;
        // getClass() only dereferences placeDao, so a null target fails at once with
        // NullPointerException.
        placeDao.getClass();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from Places", 0);
        G0.q_2 roomDatabase = placeDao.database;
        roomDatabase.b();
        Cursor cursor = roomDatabase.l(query, null);
        try {
            // Each value looked up here is used as a cursor column position in the loop, so each
            // column is looked up once rather than once per row.
            int i =
                    com.google.android.gms.internal.play_billing.B_2.i(cursor, "uri");
            int i3 =
                    com.google.android.gms.internal.play_billing.B_2.i(cursor, "id");
            int i7 =
                    com.google.android.gms.internal.play_billing.B_2.i(cursor, "path");
            int i9 =
                    com.google.android.gms.internal.play_billing.B_2.i(cursor, "type");
            int i10 =
                    com.google.android.gms.internal.play_billing.B_2.i(cursor, "name");
            int i11 =
                    com.google.android.gms.internal.play_billing.B_2.i(cursor, "date");
            int i12 =
                    com.google.android.gms.internal.play_billing.B_2.i(cursor, "duration");
            int i13 =
                    com.google.android.gms.internal.play_billing.B_2.i(cursor, "size");
            int i14 =
                    com.google.android.gms.internal.play_billing.B_2.i(cursor, "latitude");
            int i15 =
                    com.google.android.gms.internal.play_billing.B_2.i(cursor, "longitude");
            int i16 =
                    com.google.android.gms.internal.play_billing.B_2.i(cursor, "address");
            int i17 =
                    com.google.android.gms.internal.play_billing.B_2.i(cursor, "id1");
            ArrayList arrayList =
                    new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String string =
                        cursor.getString(i);
                long j =
                        cursor.getLong(i3);
                String string2 =
                        cursor.getString(i7);
                String string3 =
                        cursor.getString(i9);
                String string4 =
                        cursor.getString(i10);
                String string5 =
                        cursor.getString(i11);
                long j2 =
                        cursor.getLong(i12);
                String string6 =
                        cursor.getString(i13);
                // isNull is checked first, so a NULL coordinate becomes a null Double instead of a
                // number.
                Double latitude = cursor.isNull(i14) ? null : Double.valueOf(cursor.getDouble(i14));
                Double longitude = cursor.isNull(i15) ? null : Double.valueOf(cursor.getDouble(i15));
                String string7 =
                        cursor.getString(i16);
                PhotoItem photoItem =
                        new PhotoItem(string, j, string2, string3, string4, string5, j2, string6, latitude, longitude, string7);
                // index is set after construction from column id1, apart from the id value passed
                // to the constructor.
                photoItem.index = cursor.getInt(i17);
                arrayList.add(photoItem);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void z(Throwable error) {
        // Same locking as j: the error message, which can be null, is wrapped and passed to t1.
        vE owner = (Jj) this.target;
        String message = error.getMessage();
        synchronized (owner) {
            owner.t1(new lz(message, 10));
        }
    }

    /**
     * Type 9: target is a File with a fixed name inside the binding's directory, and directory
     * must hold a File or the cast throws.
     */
    public DelegatingAdapter(DetailsActivityBinding detailsActivityBinding) {
        this.type = 9;
        this.target = new File((File) detailsActivityBinding.directory, "com.crashlytics.settings.json");
    }

    /**
     * Type 10, for loadPlaces; a null placeDao throws at once, with mainDao named in the message.
     */
    public DelegatingAdapter(PlaceDao placeDao) {
        this.type = 10;
        Intrinsics.checkNotNullParameter(placeDao, "mainDao");
        this.target = placeDao;
    }

    /**
     * Type 7, for the ContentInfo methods: target is a builder made from the clip and the int
     * argument.
     */
    public DelegatingAdapter(ClipData clipData, int i) {
        this.type = 7;
        this.target = ContentInfoHelper.createBuilder(clipData, i);
    }

    /**
     * General form: the caller picks both values, and the target's class must match the methods
     * used with that type.
     */
    public DelegatingAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Type 28: copies the holder's HashMap before wrapping it read-only, so later changes to the
     * source map do not show through target.
     */
    public DelegatingAdapter(DataHolder dataHolder) {
        this.type = 28;
        this.target =
                Collections.unmodifiableMap(new HashMap((HashMap) dataHolder.value));
    }

    /**
     * target stays null, so any method that dereferences target throws NullPointerException;
     * getSupportedFeatures, teardown, moveToNextPage and onMenuModeChange still work.
     */
    public DelegatingAdapter(int i) {
        this.type = i;
    }

    /**
     * Type 11: API 25 and newer get an InputContentInfoWrapper, and older versions get a
     * SplashBinding built from the same three values and 17.
     */
    public DelegatingAdapter(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.type = 11;
        this.target =
                Build.VERSION.SDK_INT >= 25
                        ? new InputContentInfoWrapper(uri, clipDescription, uri2)
                        : new SplashBinding(uri, clipDescription, uri2, 17);
    }
}
