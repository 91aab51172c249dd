/*
 * Handles the reply to a Retrofit request for FragmentUser_F's video list, either as a first load
 * (mode 0) or as a further page (any other mode). A reply whose success flag reads "true" records
 * its next-page token in the static FragmentUser_F.pageNumber, which all instances share, before
 * its items are used. A first load replaces the fragment's videoList with the reply's items and
 * builds a new VideoAdapter2 around them. A further page appends to fragment.videoList and
 * notifies the existing adapter. On every outcome, each mode clears its own loading indicator: the
 * swipe spinner for mode 0 and the bottom progress for the others.
 */
package app.callback;

import android.view.View;

import com.lanterio.video.status.whatsapp.f.FragmentUser_F;
import com.lanterio.video.status.whatsapp.model.VideoGet;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.videolist.VideoAdapter2;

public final class UserVideoCallback implements Callback<VideoGet> {
    // 0 loads the first page, any other value appends the next page
    public final int mode;
    public final FragmentUser_F fragment;

    public UserVideoCallback(FragmentUser_F fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<VideoGet> call, final Response<VideoGet> response)
    {
        switch (mode) {
            case 0:
                // Retrofit gives a null body for an unsuccessful HTTP status, so that case shows
                // the no-video layout.
                if (response.body() != null)
                {
                    try
                    {
                        final VideoGet ofs = response.body();
                        // Comparing from the literal makes a null success field false rather than
                        // an exception, and any letter case of "true" passes.
                        if ("true".equalsIgnoreCase(ofs.success))
                        {
                            if (ofs.nextPageToken != null)
                            {
                                FragmentUser_F.pageNumber = ofs.nextPageToken;
                            }
                            else
                            {
                                // A missing token is stored as the string "0" so a stale token
                                // from an earlier page is not kept.
                                FragmentUser_F.pageNumber="0";
                            }

                            // The field now points at the reply's own items list, so later pages
                            // are appended to that same list object.
                            fragment.videoList = ofs.items;
                            // A new adapter is created on every first load, and it is given an
                            // ActionHandler built from mode 0 and this callback.
                            fragment.adapter = new VideoAdapter2(fragment.rootView.getContext(), fragment.getActivity(), fragment.videoList, new ActionHandler(0, this), 1);
                            fragment.recyclerView.setAdapter(fragment.adapter);

                            fragment.swipeRefresh.setRefreshing(false);
                            fragment.noVideoLayout.setVisibility(View.GONE);

                        }
                        else
                        {
                            fragment.swipeRefresh.setRefreshing(false);
                            fragment.noVideoLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    catch (Exception ex)
                    {
                        // Any exception while applying the body, such as null items, is
                        // printed, then the spinner stops and the empty layout is shown.
                        ex.printStackTrace();
                        fragment.swipeRefresh.setRefreshing(false);
                        fragment.noVideoLayout.setVisibility(View.VISIBLE);
                    }
                }
                else
                {
                    fragment.swipeRefresh.setRefreshing(false);
                    fragment.noVideoLayout.setVisibility(View.VISIBLE);
                }
                break;
            default:
                if (response.body() != null)
                {
                    try
                    {
                        final VideoGet ofs = response.body();
                        if ("true".equalsIgnoreCase(ofs.success))
                        {
                            if (ofs.nextPageToken != null)
                                FragmentUser_F.pageNumber = ofs.nextPageToken;
                            else
                                FragmentUser_F.pageNumber="0";

                            // pageNumber is already overwritten before this line, so if addAll
                            // throws on null items, the catch only hides the progress and the
                            // token still moves on. With 20 rows shown and 10 new items, the list
                            // reaches 30 and the notified range starts at 30 - 10 = 20 for 10
                            // rows.
                            fragment.videoList.addAll(ofs.items);
                            // Reports the appended range: the new items, after the old ones.
                            fragment.adapter.notifyItemRangeInserted(fragment.videoList.size() - ofs.items.size(), ofs.items.size());
                            fragment.bottomProgress.setVisibility(View.GONE);
                        }
                        else
                        {
                            // An unsuccessful reply leaves the list and pageNumber untouched and
                            // only hides the bottom progress.
                            fragment.bottomProgress.setVisibility(View.GONE);
                        }
                    }
                    catch (Exception ex)
                    {
                        ex.printStackTrace();
                        fragment.bottomProgress.setVisibility(View.GONE);
                    }
                }
                else
                {
                    fragment.bottomProgress.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onFailure(Call<VideoGet> call, Throwable t)
    {
        // A transport or conversion failure leaves pageNumber as it was. Only mode 0 prints the
        // stack trace and shows the empty layout.
        switch (mode) {
            case 0:
                fragment.swipeRefresh.setRefreshing(false);
                fragment.noVideoLayout.setVisibility(View.VISIBLE);
                t.printStackTrace();
                break;
            default:
                fragment.bottomProgress.setVisibility(View.GONE);
                break;
        }
    }
}
