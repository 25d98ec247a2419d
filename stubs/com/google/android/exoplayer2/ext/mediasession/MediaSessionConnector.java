// Stand-in for ExoPlayer's extension-mediasession (MediaSessionConnector): drives a Player from a MediaSessionCompat and mirrors its state there.
package com.google.android.exoplayer2.ext.mediasession;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ControlDispatcher;
import com.google.android.exoplayer2.DefaultControlDispatcher;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ErrorMessageProvider;

/**
 * Offers no custom actions, rating callback, queue editor or pluggable metadata provider, unlike
 * ExoPlayer's connector.
 */
public final class MediaSessionConnector {

    /** Prepares the player for the session's prepare and play-from requests, and answers custom commands. */
    public interface PlaybackPreparer {
        /** The PlaybackStateCompat.ACTION_PREPARE* and ACTION_PLAY_FROM* actions handled. */
        long getSupportedPrepareActions();

        void onPrepare(boolean playWhenReady);

        void onPrepareFromMediaId(String mediaId, boolean playWhenReady, Bundle extras);

        void onPrepareFromSearch(String query, boolean playWhenReady, Bundle extras);

        void onPrepareFromUri(Uri uri, boolean playWhenReady, Bundle extras);

        /** Returns whether the custom command was handled. */
        boolean onCommand(Player player, ControlDispatcher controlDispatcher, String command,
                Bundle extras, ResultReceiver cb);
    }

    /** Sees media button intents first; returning true means handled. */
    public interface MediaButtonEventHandler {
        boolean onMediaButtonEvent(Player player, ControlDispatcher controlDispatcher, Intent mediaButtonEvent);
    }

    /**
     * Lacks ACTION_SET_SHUFFLE_MODE and ACTION_SET_REPEAT_MODE, which ExoPlayer's connector always
     * offers, and the session callback below handles neither shuffle nor repeat requests.
     */
    private static final long BASE_ACTIONS = PlaybackStateCompat.ACTION_PLAY_PAUSE
            | PlaybackStateCompat.ACTION_PLAY
            | PlaybackStateCompat.ACTION_PAUSE
            | PlaybackStateCompat.ACTION_STOP;
    private static final long PREPARE_ACTIONS = PlaybackStateCompat.ACTION_PREPARE
            | PlaybackStateCompat.ACTION_PREPARE_FROM_MEDIA_ID
            | PlaybackStateCompat.ACTION_PREPARE_FROM_SEARCH
            | PlaybackStateCompat.ACTION_PREPARE_FROM_URI
            | PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID
            | PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH
            | PlaybackStateCompat.ACTION_PLAY_FROM_URI;

    public final MediaSessionCompat mediaSession;

    private final PlayerListener playerListener = new PlayerListener();
    private final SessionCallback sessionCallback = new SessionCallback();

    @Nullable
    private Player player;
    @Nullable
    private PlaybackPreparer playbackPreparer;
    @Nullable
    private MediaButtonEventHandler mediaButtonEventHandler;
    @Nullable
    private TimelineQueueNavigator queueNavigator;
    @Nullable
    private ErrorMessageProvider<? super ExoPlaybackException> errorMessageProvider;
    private ControlDispatcher controlDispatcher = new DefaultControlDispatcher();
    private long rewindMs = DefaultControlDispatcher.DEFAULT_REWIND_MS;
    private long fastForwardMs = DefaultControlDispatcher.DEFAULT_FAST_FORWARD_MS;

    public MediaSessionConnector(MediaSessionCompat mediaSession) {
        this.mediaSession = mediaSession;
    }

    /** Connects the player (null disconnects); the session's callback is set while a player is connected. */
    public void setPlayer(@Nullable Player player) {
        if (this.player != null) {
            this.player.removeListener(playerListener);
            mediaSession.setCallback(null);
        }
        this.player = player;
        // Nothing checks that the player's looper is this thread's looper, while ExoPlayer's
        // connector throws IllegalArgumentException when they differ.
        if (player != null) {
            Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
            mediaSession.setCallback(sessionCallback, new Handler(looper));
            player.addListener(playerListener);
        }
        invalidateQueue();
        invalidateMetadata();
        invalidatePlaybackState();
    }

    public void setPlaybackPreparer(@Nullable PlaybackPreparer playbackPreparer) {
        this.playbackPreparer = playbackPreparer;
        invalidatePlaybackState();
    }

    public void setRewindIncrementMs(int rewindMs) {
        this.rewindMs = rewindMs;
        invalidatePlaybackState();
    }

    public void setFastForwardIncrementMs(int fastForwardMs) {
        this.fastForwardMs = fastForwardMs;
        invalidatePlaybackState();
    }

    public void setControlDispatcher(@Nullable ControlDispatcher controlDispatcher) {
        this.controlDispatcher = controlDispatcher == null ? new DefaultControlDispatcher() : controlDispatcher;
    }

    public void setErrorMessageProvider(@Nullable ErrorMessageProvider<? super ExoPlaybackException> errorMessageProvider) {
        this.errorMessageProvider = errorMessageProvider;
        invalidatePlaybackState();
    }

    public void setMediaButtonEventHandler(@Nullable MediaButtonEventHandler mediaButtonEventHandler) {
        this.mediaButtonEventHandler = mediaButtonEventHandler;
    }

    public void setQueueNavigator(@Nullable TimelineQueueNavigator queueNavigator) {
        this.queueNavigator = queueNavigator;
        invalidateQueue();
        invalidateMetadata();
        invalidatePlaybackState();
    }

    private void invalidateQueue() {
        if (player != null && queueNavigator != null) {
            queueNavigator.onTimelineChanged(player);
        }
    }

    /** Session metadata: the current queue item's description and extras, with the player's duration; empty without an item. */
    private void invalidateMetadata() {
        Player player = this.player;
        // Without a queue navigator this publishes empty metadata, not even the duration, which
        // ExoPlayer's default metadata provider still sets.
        if (player == null || queueNavigator == null || player.getCurrentTimeline().isEmpty()) {
            mediaSession.setMetadata(new MediaMetadataCompat.Builder().build());
            return;
        }
        MediaDescriptionCompat description = queueNavigator.getMediaDescription(player, player.getCurrentWindowIndex());
        MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
        Bundle extras = description.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof CharSequence) {
                    builder.putText(key, (CharSequence) value);
                } else if (value instanceof Long || value instanceof Integer) {
                    builder.putLong(key, ((Number) value).longValue());
                } else if (value instanceof Bitmap) {
                    builder.putBitmap(key, (Bitmap) value);
                } else if (value instanceof RatingCompat) {
                    builder.putRating(key, (RatingCompat) value);
                }
            }
        }
        putIfPresent(builder, MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, description.getTitle());
        putIfPresent(builder, MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, description.getSubtitle());
        putIfPresent(builder, MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, description.getDescription());
        if (description.getIconUri() != null) {
            builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, description.getIconUri().toString());
        }
        if (description.getMediaId() != null) {
            builder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, description.getMediaId());
        }
        if (description.getMediaUri() != null) {
            builder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, description.getMediaUri().toString());
        }
        // An unknown duration is left out here, while ExoPlayer writes -1 for an unknown or
        // dynamic window and also marks ads with METADATA_KEY_ADVERTISEMENT.
        if (player.getDuration() != C.TIME_UNSET) {
            builder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, player.getDuration());
        }
        mediaSession.setMetadata(builder.build());
    }

    private static void putIfPresent(MediaMetadataCompat.Builder builder, String key, @Nullable CharSequence value) {
        if (value != null) {
            builder.putText(key, value);
        }
    }

    private void invalidatePlaybackState() {
        PlaybackStateCompat.Builder builder = new PlaybackStateCompat.Builder();
        Player player = this.player;
        if (player == null) {
            // With no player no actions are offered, while ExoPlayer's connector still offers its
            // preparer's prepare and play-from actions and serves them without a player; every
            // callback here needs a player first.
            mediaSession.setPlaybackState(builder.setActions(0).setState(PlaybackStateCompat.STATE_NONE, 0, 0, 0).build());
            return;
        }
        @Nullable ExoPlaybackException error = player.getPlayerError();
        int state = sessionState(player, error != null);
        if (error != null && errorMessageProvider != null) {
            Pair<Integer, String> message = errorMessageProvider.getErrorMessage(error);
            builder.setErrorMessage(message.first, message.second);
        }
        long activeQueueItemId = queueNavigator != null
                ? queueNavigator.getActiveQueueItemId()
                : MediaSessionCompat.QueueItem.UNKNOWN_ID;
        builder.setActions(supportedActions(player))
                .setActiveQueueItemId(activeQueueItemId)
                .setBufferedPosition(player.getBufferedPosition())
                .setState(state, player.getCurrentPosition(), player.getPlaybackParameters().speed,
                        SystemClock.elapsedRealtime());
        mediaSession.setPlaybackState(builder.build());
    }

    private static int sessionState(Player player, boolean hasError) {
        switch (player.getPlaybackState()) {
            case Player.STATE_BUFFERING:
                return player.getPlayWhenReady() ? PlaybackStateCompat.STATE_BUFFERING : PlaybackStateCompat.STATE_PAUSED;
            case Player.STATE_READY:
                return player.getPlayWhenReady() ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;
            case Player.STATE_ENDED:
                return PlaybackStateCompat.STATE_STOPPED;
            default:
                return hasError ? PlaybackStateCompat.STATE_ERROR : PlaybackStateCompat.STATE_NONE;
        }
    }

    private long supportedActions(Player player) {
        long actions = BASE_ACTIONS;
        if (!player.getCurrentTimeline().isEmpty() && !player.isPlayingAd() && player.isCurrentWindowSeekable()) {
            actions |= PlaybackStateCompat.ACTION_SEEK_TO;
            if (fastForwardMs > 0) {
                actions |= PlaybackStateCompat.ACTION_FAST_FORWARD;
            }
            if (rewindMs > 0) {
                actions |= PlaybackStateCompat.ACTION_REWIND;
            }
        }
        if (playbackPreparer != null) {
            actions |= PREPARE_ACTIONS & playbackPreparer.getSupportedPrepareActions();
        }
        if (queueNavigator != null) {
            actions |= queueNavigator.getSupportedQueueNavigatorActions(player);
        }
        return actions;
    }

    private void seekBy(Player player, long offsetMs) {
        long position = player.getCurrentPosition() + offsetMs;
        long duration = player.getDuration();
        if (duration != C.TIME_UNSET) {
            position = Math.min(position, duration);
        }
        controlDispatcher.dispatchSeekTo(player, player.getCurrentWindowIndex(), Math.max(position, 0));
    }

    private final class PlayerListener implements Player.EventListener {
        /** The session takes each state as the player reports it, so the listeners added after this one find it there. */
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            invalidatePlaybackState();
        }

        @Override
        public void onEvents(Player player, Player.Events events) {
            boolean timelineChanged = events.contains(Player.EVENT_TIMELINE_CHANGED);
            boolean windowChanged = events.contains(Player.EVENT_POSITION_DISCONTINUITY)
                    || events.contains(Player.EVENT_MEDIA_ITEM_TRANSITION);
            if (timelineChanged) {
                invalidateQueue();
            } else if (windowChanged && queueNavigator != null) {
                queueNavigator.onCurrentWindowIndexChanged(player);
            }
            if (timelineChanged || windowChanged || events.contains(Player.EVENT_PLAYBACK_STATE_CHANGED)) {
                invalidateMetadata();
            }
            // The state is republished after every event batch, while ExoPlayer's connector does
            // so only when an event changes what the session shows, such as position, timeline or
            // playback state.
            invalidatePlaybackState();
        }
    }

    private final class SessionCallback extends MediaSessionCompat.Callback {
        @Override
        public void onPlay() {
            Player player = MediaSessionConnector.this.player;
            if (player == null) {
                return;
            }
            if (player.getPlaybackState() == Player.STATE_IDLE) {
                if (playbackPreparer != null) {
                    playbackPreparer.onPrepare(/* playWhenReady= */ true);
                } else {
                    controlDispatcher.dispatchPrepare(player);
                }
            } else if (player.getPlaybackState() == Player.STATE_ENDED) {
                controlDispatcher.dispatchSeekTo(player, player.getCurrentWindowIndex(), C.TIME_UNSET);
            }
            controlDispatcher.dispatchSetPlayWhenReady(player, true);
        }

        @Override
        public void onPause() {
            if (player != null) {
                controlDispatcher.dispatchSetPlayWhenReady(player, false);
            }
        }

        @Override
        public void onStop() {
            if (player != null) {
                controlDispatcher.dispatchStop(player, /* reset= */ true);
            }
        }

        @Override
        public void onSeekTo(long positionMs) {
            if (player != null) {
                controlDispatcher.dispatchSeekTo(player, player.getCurrentWindowIndex(), positionMs);
            }
        }

        @Override
        public void onFastForward() {
            if (player != null && fastForwardMs > 0) {
                seekBy(player, fastForwardMs);
            }
        }

        @Override
        public void onRewind() {
            if (player != null && rewindMs > 0) {
                seekBy(player, -rewindMs);
            }
        }

        @Override
        public void onSkipToNext() {
            // Skips go to the navigator whatever actions it reports as supported, while
            // ExoPlayer's connector drops those not among them.
            if (player != null && queueNavigator != null) {
                queueNavigator.onSkipToNext(player, controlDispatcher);
            }
        }

        @Override
        public void onSkipToPrevious() {
            if (player != null && queueNavigator != null) {
                queueNavigator.onSkipToPrevious(player, controlDispatcher);
            }
        }

        @Override
        public void onSkipToQueueItem(long id) {
            if (player != null && queueNavigator != null) {
                queueNavigator.onSkipToQueueItem(player, controlDispatcher, id);
            }
        }

        @Override
        public void onPrepare() {
            // The preparer is called even for actions missing from its
            // getSupportedPrepareActions(), while ExoPlayer's connector drops such requests.
            if (player != null && playbackPreparer != null) {
                playbackPreparer.onPrepare(/* playWhenReady= */ false);
            }
        }

        @Override
        public void onPrepareFromMediaId(String mediaId, Bundle extras) {
            if (player != null && playbackPreparer != null) {
                playbackPreparer.onPrepareFromMediaId(mediaId, /* playWhenReady= */ false, extras);
            }
        }

        @Override
        public void onPlayFromMediaId(String mediaId, Bundle extras) {
            if (player != null && playbackPreparer != null) {
                playbackPreparer.onPrepareFromMediaId(mediaId, /* playWhenReady= */ true, extras);
            }
        }

        @Override
        public void onPrepareFromSearch(String query, Bundle extras) {
            if (player != null && playbackPreparer != null) {
                playbackPreparer.onPrepareFromSearch(query, /* playWhenReady= */ false, extras);
            }
        }

        @Override
        public void onPlayFromSearch(String query, Bundle extras) {
            if (player != null && playbackPreparer != null) {
                playbackPreparer.onPrepareFromSearch(query, /* playWhenReady= */ true, extras);
            }
        }

        @Override
        public void onPrepareFromUri(Uri uri, Bundle extras) {
            if (player != null && playbackPreparer != null) {
                playbackPreparer.onPrepareFromUri(uri, /* playWhenReady= */ false, extras);
            }
        }

        @Override
        public void onPlayFromUri(Uri uri, Bundle extras) {
            if (player != null && playbackPreparer != null) {
                playbackPreparer.onPrepareFromUri(uri, /* playWhenReady= */ true, extras);
            }
        }

        @Override
        public void onCommand(String command, Bundle extras, ResultReceiver cb) {
            if (player != null && playbackPreparer != null) {
                playbackPreparer.onCommand(player, controlDispatcher, command, extras, cb);
            }
        }

        @Override
        public boolean onMediaButtonEvent(Intent mediaButtonEvent) {
            if (player != null && mediaButtonEventHandler != null
                    && mediaButtonEventHandler.onMediaButtonEvent(player, controlDispatcher, mediaButtonEvent)) {
                return true;
            }
            return super.onMediaButtonEvent(mediaButtonEvent);
        }
    }
}
