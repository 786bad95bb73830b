/*
 * Bridges the Vaster ad library to ExoPlayer's client-side ads loading. start() inflates an
 * overlay in the ad view group, wires its buttons to the AdsManager and asks it to load the ad tag
 * URL. The AdsManager then drives the inner ComponentListener, which acts as both its ad player
 * and its main-content player: pauseMainContent opens a single ad group at position 0, playAd
 * hands each ad URI to ExoPlayer through a new AdPlaybackState, and resumeMainContent closes the
 * group as played or failed. Every state change goes through setAdsPlaybackState, which pushes it
 * to the AdsLoader.EventListener given to start(). setPlayer must be called before start(),
 * because start() takes the player passed there; stop() or release() detaches that player and
 * cancels the ads.
 */
package com.drabelix.player.exoplayer

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.source.ads.AdsLoader
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.ui.AdViewProvider
import com.google.android.exoplayer2.upstream.DataSpec
import com.drabelix.player.exoplayer.databinding.Player24iVasterAdsBinding
import java.io.IOException
import java.net.URL
import java.util.Locale
import nl.npo.vaster.library.AdsManager
import nl.npo.vaster.library.AdsManagerConfig
import nl.npo.vaster.library.AdsPlayerInterface
import nl.npo.vaster.library.MainContentPlayerInterface
import nl.npo.vaster.library.PlayerProgressState
import nl.npo.vaster.library.PlayerState
import nl.npo.vaster.library.VastErrorType

class VasterClientAdsLoader(private val config: AdsManagerConfig) : BaseClientAdsLoader {

	private val componentListener = ComponentListener()

	/**
	 * Built at construction, so the same AdsManager serves every start/stop cycle; one
	 * ComponentListener fills both of its player roles.
	 */
	private val adsManager = AdsManager(
		componentListener as AdsPlayerInterface,
		componentListener as MainContentPlayerInterface,
		config
	)
	private var adViewGroup: ViewGroup? = null
	private var adsLoaderListener: AdsLoader.EventListener? = null
	/**
	 * Player given by setPlayer; it only becomes active and receives the listener at the next
	 * start().
	 */
	private var nextAdPlayer: Player? = null
	private var activeAdPlayer: Player? = null
	private var adDataSpec: DataSpec? = null
	private val listeners: MutableList<BaseClientAdsLoader.AdsLoaderListener> = mutableListOf()
	private var adBinding: Player24iVasterAdsBinding? = null

	/**
	 * Number of ads in group 0; pauseMainContent resets it to 1, and playAd or displayAdInfo raise
	 * or replace it.
	 */
	private var adsCount: Int = 0
	private var adsPlaybackState: AdPlaybackState = AdPlaybackState.NONE // Update every time `adsCount` changes
	/**
	 * Index within group 0 of the ad now playing; it is -1 until the first playAd after
	 * pauseMainContent.
	 */
	private var adIndex: Int = -1
	/**
	 * Set once provideAdProgressState has seen the player inside an ad, with lastAdDuration
	 * holding that ad's duration, so polls after the ad ends can still report it finished.
	 */
	private var wasPlayingAd: Boolean = false
	private var lastAdDuration: Long = 0

	/**
	 * Equal states are skipped, so the listener hears only real changes; AdPlaybackState compares
	 * by value.
	 */
	private fun setAdsPlaybackState(adsPlaybackState: AdPlaybackState) {
		if (this.adsPlaybackState == adsPlaybackState) {
			return
		}
		this.adsPlaybackState = adsPlaybackState
		logger.d("Vaster: $adsPlaybackState")
		adsLoaderListener?.onAdPlaybackState(adsPlaybackState)
	}

	override fun setSupportedContentTypes(vararg contentTypes: Int) {
	}

	override fun setPlayer(player: Player?) {
		nextAdPlayer = player
	}

	/**
	 * Unlike stop(), this also clears nextAdPlayer and the listener list, so a later start() has
	 * no player unless setPlayer is called again.
	 */
	override fun release() {
		activeAdPlayer?.removeListener(componentListener)
		activeAdPlayer = null
		adViewGroup = null
		adsLoaderListener = null
		nextAdPlayer = null
		listeners.forEach { listener -> listener.onLoaderStop(this@VasterClientAdsLoader) }
		listeners.clear()
		adsManager.cancelAds()
	}

	override fun start(
		adsMediaSource: AdsMediaSource,
		adTagDataSpec: DataSpec,
		adsId: Any,
		adViewProvider: AdViewProvider,
		eventListener: AdsLoader.EventListener
	) {
		// Kept so resumeMainContent can report load errors against it; stop() clears it, which
		// suppresses that report.
		adDataSpec = adTagDataSpec
		this.adsLoaderListener = eventListener
		listeners.forEach { listener -> listener.onLoaderStart(this@VasterClientAdsLoader) }
		activeAdPlayer = nextAdPlayer
		activeAdPlayer?.addListener(componentListener)

		adViewGroup = adViewProvider.adViewGroup
		// Inflated with attachToParent set to true, so the overlay joins the ad view group at once
		// and stays hidden until showAdsPlayer. Without a view group adBinding stays null, every
		// overlay call is skipped and provideContext throws.
		adBinding = adViewGroup?.let { viewGroup ->
			Player24iVasterAdsBinding.inflate(
				LayoutInflater.from(viewGroup.context),
				viewGroup,
				true
			)
		}.apply {
			this?.root?.visibility = View.GONE
			this?.adSkip?.setOnClickListener {
				adsManager.adSkipped()
			}
			this?.adIcon?.setOnClickListener {
				adsManager.adIconClicked()
			}
			this?.adMore?.setOnClickListener {
				adsManager.adClicked()
			}
		}

		// java.net.URL throws MalformedURLException if the ad tag URI has no known protocol.
		adsManager.loadAds(URL(adTagDataSpec.uri.toString()))
	}

	override fun stop(
		adsMediaSource: AdsMediaSource,
		eventListener: AdsLoader.EventListener
	) {
		activeAdPlayer?.removeListener(componentListener)
		activeAdPlayer = null
		// Detach the ads overlay from the ad view group.
		adBinding?.let { binding -> adViewGroup?.removeView(binding.root) }
		adDataSpec = null
		adBinding = null
		adsLoaderListener = null

		listeners.forEach { listener -> listener.onLoaderStop(this@VasterClientAdsLoader) }
		adsManager.cancelAds()
	}

	override fun handlePrepareComplete(
		adsMediaSource: AdsMediaSource, adGroupIndex: Int, adIndexInAdGroup: Int
	) {}

	override fun handlePrepareError(
		adsMediaSource: AdsMediaSource,
		adGroupIndex: Int,
		adIndexInAdGroup: Int,
		exception: IOException
	) {
		// Reports ExoPlayer's failure to prepare an ad back to the AdsManager as a general linear
		// ad error; the group and ad indices are not used.
		adsManager.adPlayFailed(exception.message, VastErrorType.LINEAR_ADS_GENERAL_ERROR)
	}

	override fun addAdsListener(listener: BaseClientAdsLoader.AdsLoaderListener) {
		listeners.add(listener)
	}

	override fun removeAdsListener(listener: BaseClientAdsLoader.AdsLoaderListener) {
		listeners.remove(listener)
	}

	override fun clickAd() {
		adsManager.adClicked()
	}

	override fun skipAd() {
		setAdsPlaybackState(adsPlaybackState.withSkippedAd(0, adIndex))
		adsManager.adSkipped()
	}

	private inner class ComponentListener : MainContentPlayerInterface, AdsPlayerInterface, Player.Listener {
		private val rootView: View? get() = adBinding?.root

		override fun debugInfo(title: String, detail: String) {
			logger.d("Vaster: $title $detail")
		}

		override fun resumeMainContent(success: Boolean) {
			logger.d("Vaster: resumeMainContent()")
			// Copy the state and set each ad as played. If success is false, set ad as error
			var adsPlaybackState = adsPlaybackState

			// Walks every ad of group 0. On failure, ads still in state 0 or 1 become load errors;
			// on success, only ads in state 1 become played, and all others keep their state.
			for (adIndex in 0 until adsCount) {
				val adState = adsPlaybackState.getAdGroup(0).states[adIndex]
				if (!success && (adState == 0 || adState == 1)) {
					adsPlaybackState = adsPlaybackState.withAdLoadError(0, adIndex)
				} else if (adState == 1) {
					adsPlaybackState = adsPlaybackState.withPlayedAd(0, adIndex)
				}
			}
			setAdsPlaybackState(adsPlaybackState)

			// A load error is reported only while started. With no ad counted the whole ad tag is
			// reported as failed; otherwise only group 0 is.
			adDataSpec?.let { dataSpec ->
				if (!success) {
					val searchError = if (adsCount > 0) {
						AdsMediaSource.AdLoadException.createForAdGroup(
							RuntimeException("Failed to load ads"),
							0
						)
					} else {
						AdsMediaSource.AdLoadException.createForAllAds(RuntimeException("Failed to load ads"))
					}
					adsLoaderListener?.onAdLoadError(searchError, dataSpec)
				}
			}
			// Resumes the active player whether the ads succeeded or not.
			activeAdPlayer?.play()
		}

		override fun pauseMainContent() {
			logger.d("Vaster: pauseMainContent()")
			// Opens a fresh group with one ad at position 0, so ExoPlayer holds content there
			// while the AdsManager fetches the first ad; playAd raises the count as more ads
			// arrive.
			adsCount = 1
			adIndex = -1

			val groupTimeUs = 0L
			setAdsPlaybackState(
				adsPlaybackState
					.withNewAdGroup(0, groupTimeUs)
					.withAdCount(0, adsCount)
			)
		}

		/**
		 * Polled by the AdsManager for ad progress. While an ad plays, the ExoPlayer state maps to
		 * PlayerState and the duration is recorded. Once the ad stops, ENDED is reported with that
		 * duration as both position and duration; a 15000 ms ad gives (ENDED, 15000, 15000).
		 * Before any ad, or with no player, it reports IDLE at 0.
		 */
		override fun provideAdProgressState(): PlayerProgressState {
			return activeAdPlayer?.let { nonNullPlayer ->
				val state: PlayerState
				if (nonNullPlayer.isPlayingAd) {
					wasPlayingAd = true
					lastAdDuration = nonNullPlayer.duration
					state = when (nonNullPlayer.playbackState) {
						Player.STATE_BUFFERING -> PlayerState.BUFFERING
						Player.STATE_READY -> PlayerState.READY
						Player.STATE_ENDED -> PlayerState.ENDED
						else -> PlayerState.IDLE
					}
					PlayerProgressState(state, nonNullPlayer.currentPosition, nonNullPlayer.duration)
				} else {
					if (wasPlayingAd) {
						PlayerProgressState(PlayerState.ENDED, lastAdDuration, lastAdDuration)
					} else {
						PlayerProgressState(PlayerState.IDLE, 0, 0)
					}
				}
			} ?: PlayerProgressState(PlayerState.IDLE, 0, 0)
		}

		override fun loadIconFromUrl(url: URL) {
			adBinding?.let { binding ->
				Glide.with(binding.adIcon).asDrawable().load(url.toUri()).into(binding.adIcon)
			}
		}

		/**
		 * Throws when no overlay is bound: before start(), after stop(), or when start() got no ad
		 * view group.
		 */
		override fun provideContext(): Context =
			rootView?.context ?: throw IllegalStateException("Ads not running")

		override fun playAd(url: URL) {
			logger.d("Vaster: playAd($url)")
			adsManager.adRawData()
			// Example: after pauseMainContent (adIndex -1, adsCount 1), the first call sets
			// adIndex to 0, keeps adsCount at 1 and gives ad 0 its URI. A second call marks ad 0
			// played if it is still available, moves to adIndex 1 and raises adsCount to 2 before
			// setting that URI.
			adsPlaybackState.apply {
				var pbs = this
				// Mark the previous still-available ad as played
				if (adIndex >= 0 && this.getAdGroup(0).states[adIndex] == 1) {
					pbs = pbs.withPlayedAd(0, adIndex)
				}
				adIndex += 1
				adsCount = adsCount.coerceAtLeast(adIndex + 1)
				setAdsPlaybackState(
					pbs.withAdCount(0, adsCount)
						.withAvailableAdUri(0, adIndex, url.toUri())
				)
			}
			adsManager.adRawData()
		}

		override fun showAdsPlayer() {
			logger.d("Vaster: showAdsPlayer()")
			rootView?.visibility = View.VISIBLE
		}

		override fun hideAdsPlayer() {
			logger.d("Vaster: hideAdsPlayer()")
			rootView?.visibility = View.GONE
		}

		override fun pauseAd() {
			logger.d("Vaster: pauseAd()")
			// Acts only while the player is inside an ad, so content playback is never paused
			// here.
			activeAdPlayer?.takeIf {
				it.isPlayingAd
			}?.pause()
		}

		override fun resumeAd() {
			logger.d("Vaster: resumeAd()")
			activeAdPlayer?.takeIf {
				it.isPlayingAd
			}?.play()
		}

		override fun hideSkipButton() {
			logger.d("Vaster: hideSkipButton()")
			adBinding?.adSkip?.visibility = View.GONE
		}

		override fun showSkipButton() {
			logger.d("Vaster: showSkipButton()")
			adBinding?.adSkip?.visibility = View.VISIBLE
		}

		override fun displayAdInfo(
           adsCount: Int,
           currentAd: Int,
		   adCountdown: Int,
		   skipCountdown: Int
		) {
			// Returns early without a binding, so in that case the ad count in the playback state
			// is not updated either.
			with(adBinding ?: return) {
				with (root.context.resources) {
					// The countdown is split by 60 into two parts; 75 gives 1 and 15.
					adProgress.text = String.format(
						Locale.getDefault(),
						getString(R.string.player24i_ad_count),
						currentAd,
						adsCount,
						adCountdown / 60,
						adCountdown % 60
					)
					// A positive skipCountdown goes into the countdown text; zero or less shows
					// the plain skip label.
					adSkip.text = skipCountdown.takeIf {
						it > 0
					}?.let {
						String.format(
							Locale.getDefault(),
							getString(R.string.player24i_ad_skippable),
							it
						)
					} ?: getString(R.string.player24i_ad_skip)
				}
			}

			var pbs = adsPlaybackState
			// The library's ad total replaces the local count; the parameter shadows the field, so
			// the field is qualified.
			if (this@VasterClientAdsLoader.adsCount != adsCount) {
				this@VasterClientAdsLoader.adsCount = adsCount
				pbs = pbs.withAdCount(0, adsCount)
			}
			setAdsPlaybackState(pbs)
		}

		/**
		 * Size and position are ignored, so the icon keeps its place in the layout.
		 */
		override fun setIconParams(width: Int?, height: Int?, xPos: Int?, yPos: Int?) {}
		override fun showIcon() {
			adBinding?.adIcon?.visibility = View.VISIBLE
		}

		override fun hideIcon() {
			adBinding?.adIcon?.visibility = View.GONE
		}

		/**
		 * Logs only; ad state is driven by the AdsManager callbacks and onPositionDiscontinuity.
		 */
		override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
			val state = when (playbackState) {
				Player.STATE_IDLE -> "idle"
				Player.STATE_BUFFERING -> "buffering"
				Player.STATE_READY -> "ready"
				Player.STATE_ENDED -> "ended"
				else -> "???"
			}
			logger.d("Vaster: onPlayerStateChanged($playWhenReady, $state, ${activeAdPlayer?.isPlayingAd ?: false})")
		}

		override fun onPositionDiscontinuity(
			oldPosition: Player.PositionInfo,
			newPosition: Player.PositionInfo,
			reason: Int
		) {
			logger.d("Vaster: onPositionDiscontinuity(${oldPosition.format}, ${newPosition.format})")
			// Detect when playback automatically leaves the ad group after an ad.
			if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION
				&& wasPlayingAd
				&& oldPosition.adGroupIndex == 0
				&& newPosition.adGroupIndex == C.INDEX_UNSET
			) {
				val adIndexInAdGroup = oldPosition.adIndexInAdGroup
				// Mark the finished ad as played.
				setAdsPlaybackState(adsPlaybackState.withPlayedAd(0, adIndexInAdGroup))
			}
		}

		/**
		 * Log text showing the position and, inside an ad, the group, ad index and content
		 * position.
		 */
		private val Player.PositionInfo.format
			get() = buildString {
				append("PositionInfo(")
				append(this@format.positionMs)
				if (adGroupIndex != -1) {
					append(", ad[")
					append(this@format.adGroupIndex)
					append(",")
					append(this@format.adIndexInAdGroup)
					append("=>")
					append(this@format.contentPositionMs)
					append("]")
				}
				append(")")
			}
	}

	companion object {
		/**
		 * Converts through the string form; used for ad URIs and icon loading.
		 */
		fun URL.toUri(): Uri = Uri.parse(toString())
	}
}
