package media.luminary;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Entry point to the app's Glide API: the managers it hands out are GlideRequests, as set up by
 * the request manager factory of the generated app module.
 */
public final class GlideApp {
    private GlideApp() {
    }

    public static GlideRequests with(Context context) {
        return (GlideRequests) Glide.with(context);
    }
}
