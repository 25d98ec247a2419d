/*
 * Supplies typed image request builders by extending Glide's RequestManager and narrowing each
 * return type to GlideRequest or GlideRequests, so call chains keep the app's own builder and
 * option methods. Every override delegates to the base class and casts its result. The casts rely
 * on the base class building typed requests through as, which here always creates a GlideRequest.
 * Options stored through setRequestOptions are always kept as GlideOptions, and plain
 * RequestOptions are converted first.
 */
package media.luminary;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

@SuppressWarnings("deprecation")
public class GlideRequests extends RequestManager {

    /**
     * Passes all four collaborators straight to RequestManager; this class adds no state of its
     * own.
     */
    public GlideRequests(Glide glide, Lifecycle lifecycle,
                         RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }


    /**
     * The base class's asBitmap, asGif, asDrawable and asFile methods start their requests here,
     * so returning GlideRequest is what lets their narrowed casts succeed.
     */
    @Override
    public <ResourceType> GlideRequest<ResourceType> as(
            Class<ResourceType> resourceClass) {
        return new GlideRequest<>(this.glide, this, resourceClass, this.context);
    }

    /**
     * Stores the given options, wrapping them in {@link GlideOptions} when they are plain
     * {@link RequestOptions}.
     */
    @SuppressLint("CheckResult")
    @Override
    protected void setRequestOptions(RequestOptions toSet) {
        // Options already of the app's subtype are stored unchanged. Otherwise a fresh
        // GlideOptions copies in the given settings, so both branches store a GlideOptions.
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet);

        } else {
            super.setRequestOptions(new GlideOptions().apply(toSet));
        }
}

    /**
     * Merges the options into the current defaults under the same lock as the base method, then
     * returns this manager cast so chained calls stay on GlideRequests.
     */
    @Override
    @SuppressWarnings("checkstyle:JavadocMethod")
    public synchronized GlideRequests applyDefaultRequestOptions(
            RequestOptions requestOptions) {
        return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
    }

    /**
     * Replaces the current defaults instead of merging into them, and returns this manager for
     * chaining.
     */
    @Override
    @SuppressWarnings("checkstyle:JavadocMethod")
    public synchronized GlideRequests setDefaultRequestOptions(
            RequestOptions requestOptions) {
        return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
    }

    /**
     * The listener joins the defaults used by later requests; the base returns this manager, and
     * the cast only narrows its type.
     */
    @Override
    @SuppressWarnings("checkstyle:JavadocMethod")
    public GlideRequests addDefaultRequestListener(RequestListener<Object> requestListener) {
        return (GlideRequests) super.addDefaultRequestListener(requestListener);
    }

    @Override
    @SuppressWarnings("checkstyle:JavadocMethod")
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @Override
    @SuppressWarnings("checkstyle:JavadocMethod")
    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    @Override
    @SuppressWarnings("checkstyle:JavadocMethod")
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    /**
     * Each load overload builds a Drawable request carrying the given model; the cast changes only
     * the static builder type, not the request.
     */
    @Override
    @SuppressWarnings("checkstyle:JavadocMethod")
    public GlideRequest<Drawable> load(Bitmap bitmap) {
        return (GlideRequest<Drawable>) super.load(bitmap);
    }

    @Override
    @SuppressWarnings("checkstyle:JavadocMethod")
    public GlideRequest<Drawable> load(Drawable drawable) {
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    @Override
    @SuppressWarnings("checkstyle:JavadocMethod")
    public GlideRequest<Drawable> load(String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    @Override
    @SuppressWarnings("checkstyle:JavadocMethod")
    public GlideRequest<Drawable> load(Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    @Override
    @SuppressWarnings("checkstyle:JavadocMethod")
    public GlideRequest<Drawable> load(File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }

    @Override
    @SuppressWarnings("checkstyle:JavadocMethod")
    public GlideRequest<Drawable> load(Integer integer) {
        return (GlideRequest<Drawable>) super.load(integer);
    }

    /**
     * Mirrors the deprecated base overload, so callers passing a URL still see the deprecation
     * warning.
     */
    @Override
    @Deprecated
    @SuppressWarnings("checkstyle:JavadocMethod")
    public GlideRequest<Drawable> load(URL url) {
        return (GlideRequest<Drawable>) super.load(url);
    }

    @Override
    @SuppressWarnings("checkstyle:JavadocMethod")
    public GlideRequest<Drawable> load(byte[] bytes) {
        return (GlideRequest<Drawable>) super.load(bytes);
    }

    /**
     * Catch-all for model types without a dedicated overload; the model reaches the base
     * unchanged.
     */
    @Override
    @SuppressWarnings("checkstyle:JavadocMethod")
    public GlideRequest<Drawable> load(Object o) {
        return (GlideRequest<Drawable>) super.load(o);
    }

    /**
     * downloadOnly, download and asFile all produce File requests; only download also sets a
     * model.
     */
    @Override
    @SuppressWarnings("checkstyle:JavadocMethod")
    public GlideRequest<File> downloadOnly() {
        return (GlideRequest<File>) super.downloadOnly();
    }

    @Override
    @SuppressWarnings("checkstyle:JavadocMethod")
    public GlideRequest<File> download(Object o) {
        return (GlideRequest<File>) super.download(o);
    }

    @Override
    @SuppressWarnings("checkstyle:JavadocMethod")
    public GlideRequest<File> asFile() {
        return (GlideRequest<File>) super.asFile();
    }

}
