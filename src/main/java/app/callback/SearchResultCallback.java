/*
 * Handles the reply to a Retrofit search request for SearchActivity_F in one of two modes. A reply
 * whose success flag reads "true" first stores its next-page token in the static
 * SearchActivity_F.pageNumber, which all instances share. It then passes its items and the
 * fragment's videoList to AppData.insertAdPlaceholders. Mode 0 treats the reply as a fresh load
 * and drives the swipe-refresh spinner and the no-video layout. Any other mode treats it as a
 * further page and updates the adapter and the bottom progress view.
 */
package app.callback;

import android.view.View;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.f.SearchActivity_F;
import com.lanterio.video.status.whatsapp.model.VideoGet;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SearchResultCallback implements Callback<VideoGet> {
    // 0 loads the first page, any other value appends the next page
    public final int mode;
    public final SearchActivity_F fragment;

    public SearchResultCallback(SearchActivity_F fragment, int mode) {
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
                if (response.body() != null) {
                    try {
                        final VideoGet ofs = response.body();
                        // The literal comes first, so a null success field compares false instead
                        // of throwing, and "TRUE" also passes.
                        if ("true".equalsIgnoreCase(ofs.success)) {
                            if (ofs.nextPageToken != null) {
                                // A missing token is stored as the string "0", so the previous
                                // page's token is never left in place.
                                SearchActivity_F.pageNumber = ofs.nextPageToken;
                            } else {
                                SearchActivity_F.pageNumber = "0";
                            }

                            AppData.insertAdPlaceholders(ofs.items, fragment.videoList);
                            fragment.recyclerView.setAdapter(fragment.adapter);
                            fragment.swipeRefresh.setRefreshing(false);
                            fragment.noVideoLayout.setVisibility(View.GONE);

                        } else {
                            fragment.swipeRefresh.setRefreshing(false);
                            fragment.noVideoLayout.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception ex) {
                        // Any exception while applying the body is printed and handled like an
                        // empty result.
                        ex.printStackTrace();
                        fragment.swipeRefresh.setRefreshing(false);
                        fragment.noVideoLayout.setVisibility(View.VISIBLE);
                    }
                } else {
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
                                SearchActivity_F.pageNumber = ofs.nextPageToken;
                            else
                                SearchActivity_F.pageNumber="0";

                            // The size is read before insertion so the range starts at the first
                            // new row. If the list grows from 20 to 32 rows, 12 rows are reported
                            // from position 20.
                            int start = fragment.videoList.size();
                            AppData.insertAdPlaceholders(ofs.items, fragment.videoList);
                            // Reports the appended range, ad placeholders included: start to the end.
                            fragment.adapter.notifyItemRangeInserted(start, fragment.videoList.size() - start);
                            fragment.bottomProgress.setVisibility(View.GONE);
                        }
                        else
                        {
                            // A reply without success only hides the bottom progress, and the list
                            // and pageNumber stay unchanged.
                            fragment.bottomProgress.setVisibility(View.GONE);
                        }
                    }
                    catch (Exception ex)
                    {
                        // A failure while applying the page is printed and hides the bottom
                        // progress.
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
        // A failure leaves pageNumber as it was. Only mode 0 prints the stack trace.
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
