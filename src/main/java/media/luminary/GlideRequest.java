/*
 * Adds no members to RequestBuilder; its package-private constructor means only classes in
 * media.luminary can create instances.
 */
package media.luminary;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * The request builder type that GlideRequests hands out.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {
    GlideRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass,
            Context context) {
        // All four arguments go to RequestBuilder unchanged.
        super(glide, requestManager, transcodeClass, context);
    }
}
