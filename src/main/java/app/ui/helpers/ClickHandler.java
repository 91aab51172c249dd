/*
 * Routes clicks from many unrelated views through one listener: kind, set at construction, picks a
 * branch, and target is cast to the type that branch expects. The branches cover a sliding drawer
 * toggle, dialog buttons that post stored Messages, collapsing a Toolbar's action view, editing
 * track overrides in a TrackSelectionView, cancel-on-touch-outside for a dialog, switching a
 * MaterialCalendar between YEAR and DAY, opening an ad's adsurl in an external app, and dismissing
 * dialogs or banners. Each branch reads and writes fields of its target directly, so all the state
 * lives in the target and this object holds only the pair.
 */
package app.ui.helpers;

import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.r0_2;

import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.datepicker.CalendarSelectorToggle;
import com.lanterio.video.status.whatsapp.browse.ActivityDownload_D;
import com.lanterio.video.status.whatsapp.browse.ActivityFavorite_D;
import com.lanterio.video.status.whatsapp.browse.FragmentTrending_D;
import com.lanterio.video.status.whatsapp.f.ActivityDownload_F;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.model.VideoColumname;

import java.util.ArrayList;

import app.appbar.DownloadErrorListener;
import app.dispatch2.CallbackHolder;
import app.videolist.AdDataHolderD;
import app.videolist.AdLoadCallback;
import app.videolist.ThumbVideoAdapter;
import app.videolist.VideoAdapter;
import app.videolist.VideoAdapter2;
import app.videolist.VideoAdapter3;
import app.videolist.VideoAdapter4;
import app.videolist.VideoListAdapter2;
import com.google.common.collect.ImmutableList;
import dialogs.TouchOutsideDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import selection.TrackOverride;
import slidenav.SlideDrawerLayout;
import slidenav.SlideMenuLayout;
import app.click.ClickListener;
import customads.AdLoader;
import source.TrackGroupInfo;
import tracks.TrackTag;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Must be the type that the current kind casts it to; a wrong pairing shows up only as a
     * ClassCastException when the view is clicked.
     */
    public final Object target;
    /**
     * Picks the branch in onClick; it is public and not final, so changing it after construction
     * changes how target is read.
     */
    public int kind;

    public ClickHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                DrawerToggle drawerToggle = (DrawerToggle) this.target;
                DrawerLayout drawerLayout = drawerToggle.drawerLayout;
                SlideMenuLayout slideHelper = ((SlideDrawerLayout) drawerLayout).slideHelper;
                boolean locked = slideHelper.locked;
                // 1: locked while closed, 2: locked while open
                int lockMode = 0;
                // A drawer that is not locked keeps lockMode 0, so both tests below can move it.
                if (locked && slideHelper.closed) {
                    lockMode = 1;
                } else if (locked && !slideHelper.closed) {
                    lockMode = 2;
                }
                // Worked cases: open and unlocked (0) goes to state 0; closed and unlocked goes to
                // 1; closed and locked (1) does nothing; open and locked (2) fails the first test
                // and is set to 1 again, so a locked drawer stays where it is.
                if (!slideHelper.closed && lockMode != 2) {
                    slideHelper.setDrawerState(0.0f, true);
                } else if (lockMode != 1) {
                    slideHelper.setDrawerState(1.0f, true);
                }
                return;

            case 1:
                ButtonHandler buttonHandler = (ButtonHandler) this.target;
                Message m = null;
                // Message.obtain(Message) sends a copy, so the stored message is never consumed
                // and the same button can post it again on a later click.
                if ((v == buttonHandler.positiveButton) && (buttonHandler.positiveMessage != null)) {
                    m = Message.obtain(buttonHandler.positiveMessage);
                } else if ((v == buttonHandler.negativeButton) && (buttonHandler.negativeMessage != null)) {
                    m = Message.obtain(buttonHandler.negativeMessage);
                } else if ((v == buttonHandler.neutralButton) && (buttonHandler.neutralMessage != null)) {
                    m = Message.obtain(buttonHandler.neutralMessage);
                }
                if (m != null) {
                    m.sendToTarget();
                }
                // Runs on every click, even when no button matched or its message was null,
                // posting what 1 with dialogId as obj to dismissHandler.
                buttonHandler.dismissHandler.obtainMessage(1, buttonHandler.dialogId).sendToTarget();
                return;

            case 2:
                // Nothing happens unless the toolbar has an expanded action view.
                Toolbar currentMenuView = (Toolbar) this.target;
                Toolbar menuItemWrapperImpl = currentMenuView.hasExpandedActionView() ? currentMenuView : null;
                if (menuItemWrapperImpl != null) {
                    menuItemWrapperImpl.collapseActionView();
                }
                return;

            case 3:
                TrackSelectionView trackSelectionView = (TrackSelectionView) target;
                if (v == trackSelectionView.H) {
                    trackSelectionView.Q = true;
                    trackSelectionView.L.clear();

                } else if (v == trackSelectionView.I) {
                    trackSelectionView.Q = false;
                    trackSelectionView.L.clear();

                } else {
                    trackSelectionView.Q = false;
                    Object tag = v.getTag();
                    // getClass throws NullPointerException when the row has no tag, so a missing
                    // tag fails here before the cast.
                    tag.getClass();
                    TrackTag trackTag = (TrackTag) tag;
                    TrackGroupInfo group = trackTag.info.group;
                    TrackOverride override = (TrackOverride) trackSelectionView.L.get(group);

                    int trackIndex = trackTag.trackIndex;
                    if (override == null) {
                        // With no override for this group, the overrides of other groups are
                        // dropped first unless N is set, so without N at most one group holds an
                        // override; the clicked track becomes the only index.
                        if (!trackSelectionView.N && trackSelectionView.L.size() > 0) {
                            trackSelectionView.L.clear();
                        }
                        trackSelectionView.L.put(
                                group, new TrackOverride(group, ImmutableList.of(trackIndex)));
                    } else {
                        // The row's checked state, not the stored override, decides whether this
                        // click adds or removes the track, and the cast means rows must be
                        // CheckedTextViews.
                        boolean isCurrentlySelected = ((CheckedTextView) v).isChecked();
                        // Start with the existing override (if any).
                        ArrayList<Integer> overrideIndices = new ArrayList<>(override.trackIndices);
                        boolean allowAdaptiveSelection =
                                trackSelectionView.M
                                        && trackTag.info.supported;

                        boolean allowDeselection =
                                allowAdaptiveSelection
                                        || (trackSelectionView.N && trackSelectionView.K.size() > 1);
                        // A checked track that may not be deselected leaves the override as it is.
                        // The Integer cast makes remove drop the value, not the element at that
                        // position. Example: with adaptive selection and override [0, 2], clicking
                        // checked track 2 gives [0]; clicking track 0 next empties the list and
                        // removes the group from L.
                        if (isCurrentlySelected && allowDeselection) {
                            // Remove the track from the override.
                            overrideIndices.remove((Integer) trackIndex);
                            if (overrideIndices.isEmpty()) {
                                trackSelectionView.L.remove(group);
                            } else {
                                trackSelectionView.L.put(
                                        group, new TrackOverride(group, overrideIndices));
                            }
                        } else if (!isCurrentlySelected) {
                            // Example for unchecked track 1 with override [0]: adaptive selection
                            // gives [0, 1]; otherwise the override becomes [1].
                            if (allowAdaptiveSelection) {
                                // Add the track to the override.
                                overrideIndices.add(trackIndex);
                                trackSelectionView.L.put(
                                        group, new TrackOverride(group, overrideIndices));
                            } else {
                                // Replace any existing track selection override.
                                trackSelectionView.L.put(
                                        group, new TrackOverride(group, ImmutableList.of(trackIndex)));
                            }
                        }
                    }
                }
                trackSelectionView.a();
                return;

            case 4:
                TouchOutsideDialog touchOutsideDialog = (TouchOutsideDialog) this.target;
                // Ignored unless the dialog is cancelable and showing.
                if (touchOutsideDialog.cancelable && touchOutsideDialog.isShowing()) {
                    // windowCloseOnTouchOutside is read from the theme once per dialog and cached,
                    // with true when the theme leaves it unset; the TypedArray must be recycled
                    // after reading.
                    if (!touchOutsideDialog.touchOutsideResolved) {
                        TypedArray typedArray =
                                touchOutsideDialog
                                        .getContext()
                                        .obtainStyledAttributes(new int[] {android.R.attr.windowCloseOnTouchOutside});
                        touchOutsideDialog.cancelOnTouchOutside = typedArray.getBoolean(0, true);
                        typedArray.recycle();
                        touchOutsideDialog.touchOutsideResolved = true;
                    }

                    if (touchOutsideDialog.cancelOnTouchOutside) {
                        touchOutsideDialog.cancel();
                    }
                }
                return;
            case 5:
                MaterialCalendar materialCalendar = (MaterialCalendar) this.target;
                // Switches the calendar between its YEAR and DAY selectors; any other selector is
                // left as it is.
                CalendarSelectorToggle.toggle(materialCalendar);
                return;
            // Kinds 6 to 8 leave the switch and do nothing.
            case 6:
            case 7:
            case 8:
                break;
            case 9:
                // From here to kind 24, each odd kind takes the adapter or holder directly, and
                // the even kind after it takes an AdLoadCallback whose adapter field must be that
                // same type.
                ThumbVideoAdapter t = (ThumbVideoAdapter) target;
                // Each ad branch opens adsurl with ACTION_VIEW in whatever app handles that URI;
                // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an
                // Activity.
                Intent intent= new Intent(Intent.ACTION_VIEW, Uri.parse(t.adModel.adsurl));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                t.context.startActivity(intent);
                return;
            case 10:
                AdLoadCallback adLoadCallback = (AdLoadCallback) this.target;
                Intent intent2= new Intent(Intent.ACTION_VIEW, Uri.parse(((ThumbVideoAdapter)(adLoadCallback.adapter)).adModel.adsurl));
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((ThumbVideoAdapter)(adLoadCallback.adapter)).context.startActivity(intent2);
                return;
            case 11:
                // VideoAdapter and VideoAdapter3 hold their ad in myAd and myAds, not adModel.
                VideoAdapter videoAdapter = (VideoAdapter) target;
                Intent intent3= new Intent(Intent.ACTION_VIEW, Uri.parse(videoAdapter.myAd.adsurl));
                intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                videoAdapter.context.startActivity(intent3);
                return;
            case 12:
                AdLoadCallback adLoadCallback2 = (AdLoadCallback) this.target;
                Intent intent8= new Intent(Intent.ACTION_VIEW, Uri.parse(((VideoAdapter)(adLoadCallback2.adapter)).myAd.adsurl));
                intent8.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent8.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((VideoAdapter)(adLoadCallback2.adapter)).context.startActivity(intent8);
                return;
            case 13:
                VideoAdapter2 videoAdapter2 = (VideoAdapter2) target;
                Intent intent4= new Intent(Intent.ACTION_VIEW, Uri.parse(videoAdapter2.adModel.adsurl));
                intent4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                videoAdapter2.context.startActivity(intent4);
                return;
            case 14:
                AdLoadCallback adLoadCallback3 = (AdLoadCallback) this.target;
                Intent intent9= new Intent(Intent.ACTION_VIEW, Uri.parse(((VideoAdapter2)(adLoadCallback3.adapter)).adModel.adsurl));
                intent9.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent9.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((VideoAdapter2)(adLoadCallback3.adapter)).context.startActivity(intent9);
                return;

            case 15:
                VideoAdapter4 videoAdapter4 = (VideoAdapter4) target;
                Intent intent5= new Intent(Intent.ACTION_VIEW, Uri.parse(videoAdapter4.adModel.adsurl));
                intent5.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent5.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                videoAdapter4.context.startActivity(intent5);
                return;
            case 16:
                AdLoadCallback adLoadCallback4 = (AdLoadCallback) this.target;
                Intent intent10= new Intent(Intent.ACTION_VIEW, Uri.parse(((VideoAdapter4)(adLoadCallback4.adapter)).adModel.adsurl));
                intent10.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent10.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((VideoAdapter4)(adLoadCallback4.adapter)).context.startActivity(intent10);
                return;


            // Kinds 17 and 18 do the same as 13 and 14, on a VideoAdapter2 target.
            case 17:
                VideoAdapter2 videoAdapter5 = (VideoAdapter2) target;
                Intent intent6= new Intent(Intent.ACTION_VIEW, Uri.parse(videoAdapter5.adModel.adsurl));
                intent6.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent6.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                videoAdapter5.context.startActivity(intent6);
                return;
            case 18:
                AdLoadCallback adLoadCallback5 = (AdLoadCallback) this.target;
                Intent intent11= new Intent(Intent.ACTION_VIEW, Uri.parse(((VideoAdapter2)(adLoadCallback5.adapter)).adModel.adsurl));
                intent11.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent11.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((VideoAdapter2)(adLoadCallback5.adapter)).context.startActivity(intent11);
                return;
            case 19:
                VideoListAdapter2 videoListAdapter2 = (VideoListAdapter2) target;
                Intent intent7= new Intent(Intent.ACTION_VIEW, Uri.parse(videoListAdapter2.adModel.adsurl));
                intent7.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent7.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                videoListAdapter2.context.startActivity(intent7);
                return;
            case 20:
                AdLoadCallback adLoadCallback6 = (AdLoadCallback) this.target;
                Intent intent12= new Intent(Intent.ACTION_VIEW, Uri.parse(((VideoListAdapter2)(adLoadCallback6.adapter)).adModel.adsurl));
                intent12.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent12.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((VideoListAdapter2)(adLoadCallback6.adapter)).context.startActivity(intent12);
                return;
            case 21:
                VideoAdapter3 videoAdapter3 = (VideoAdapter3) target;
                Intent intent13= new Intent(Intent.ACTION_VIEW, Uri.parse(videoAdapter3.myAds.adsurl));
                intent13.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent13.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                videoAdapter3.context.startActivity(intent13);
                return;
            case 22:
                AdLoadCallback adLoadCallback7 = (AdLoadCallback) this.target;
                Intent intent14= new Intent(Intent.ACTION_VIEW, Uri.parse(((VideoAdapter3)(adLoadCallback7.adapter)).myAds.adsurl));
                intent14.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent14.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((VideoAdapter3)(adLoadCallback7.adapter)).context.startActivity(intent14);
                return;
            case 23:
                AdDataHolderD adDataHolderD = (AdDataHolderD) target;
                Intent intent15= new Intent(Intent.ACTION_VIEW, Uri.parse(adDataHolderD.adModel.adsurl));
                intent15.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent15.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                adDataHolderD.context.startActivity(intent15);
                return;
            case 24:
                AdLoadCallback adLoadCallback8 = (AdLoadCallback) this.target;
                Intent intent16= new Intent(Intent.ACTION_VIEW, Uri.parse(((AdDataHolderD)(adLoadCallback8.adapter)).adModel.adsurl));
                intent16.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent16.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((AdDataHolderD)(adLoadCallback8.adapter)).context.startActivity(intent16);
                return;

            case 25:
                // Hides the ad container, then calls the close listener's onRetry; a failing cast of
                // container or listener is printed and swallowed instead of escaping the click.
                try {
                    AdLoader adLoader = (AdLoader) target;
                    RelativeLayout relativeLayout = adLoader.layout;
                    relativeLayout.setVisibility(View.GONE);
                    ClickListener adListener = adLoader.closeListener;
                    adListener.onRetry();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;

            case 26:
                // Kinds 26 and 27 close the dialog of the activity held in the wrapper's target,
                // ActivityDownload_D and ActivityFavorite_D.
                DownloadErrorListener locActivity = (DownloadErrorListener) target;
                ((ActivityDownload_D)(locActivity.target)).dialog.dismiss();
                return;

            case 27:
                CallbackHolder holder = (CallbackHolder) target;
                ((ActivityFavorite_D) holder.target).dialog.dismiss();
                return;

            case 28:
                // Hides customAdsBanner on the MainActivity returned by the fragment's getActivity(), then
                // opens the player at the fragment's pageNumber; if any cast fails, the exception
                // is printed and the player is not opened.
                try {
                    r0_2  viewHolder = (r0_2) target;

                    ((MainActivity)((FragmentTrending_D) (viewHolder.G)).getActivity()).customAdsBanner.setVisibility(View.GONE);
                    FragmentTrending_D fragment = (FragmentTrending_D) (viewHolder.G);
                    VideoColumname videoColumn = ((FragmentTrending_D)(viewHolder.G)).videoColumn;
                    FragmentTrending_D.openPlayer(fragment, ((FragmentTrending_D)(viewHolder.G)).pageNumber);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;

            // Every kind not handled above, including values past 28, dismisses the
            // ActivityDownload_F dialog reached through the r0_2 target's G.
            default:
                r0_2  viewHolder1 = (r0_2) target;
                ((ActivityDownload_F)(viewHolder1.G)).dialog.dismiss();
        }
    }

    /**
     * Shortcut for kind 3, the track-selection branch.
     */
    public ClickHandler(TrackSelectionView view) {
        this(3, view);
    }
}
