/*
 * Loads the next page of a video list when the user scrolls close to its end. onScrolled reads the
 * item count and the last visible position from the layout manager given to a constructor. It
 * keeps previousTotal and loading as a small state machine across calls. Once fewer than
 * visibleThreshold items lie past the last visible one, it casts itself to PagedLayoutHolder and
 * switches on kind. Each branch reads that screen's page token, shows its progress view where it
 * has one, builds a parameter map and enqueues an asynchronous video-list request whose callback
 * is given the screen. Setting loading afterwards blocks new requests until the list grows.
 */
package com.lanterio.video.status.whatsapp.library;

import android.util.Base64;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.callback.HomeVideoCallback;
import app.callback.SearchResultCallback;
import app.callback.TrendingVideoCallback;
import app.callback.UserVideoCallback;
import app.callbacks.HomeResponseCallback;
import app.callbacks.TrendingResponseCallback;
import app.callbacks.VideoListCallback;
import app.listener.PagedLayoutHolder;
import app.listener.PickerVideoCallback;
import app.listener.QVideoCallback;
import app.listener.VideoResponseCallback;
import app.listeners.CallbackDispatcher;
import app.listeners.HomeFragmentHolder;
import app.listeners.SearchFragmentHolder;
import app.listeners.TrendingFragmentHolder;
import app.listeners.UserFragmentHolder;
import app.listeners2.HomeCallback;
import app.listeners2.SearchResponseCallback;
import app.listeners2.TrendingCallback;
import app.listeners2.UserCallback;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.adapter_class.ViewPagerLayoutManager;
import com.lanterio.video.status.whatsapp.category.Category_Select_D;
import com.lanterio.video.status.whatsapp.category.Category_Select_P;
import com.lanterio.video.status.whatsapp.category.Category_Select_Q;
import com.lanterio.video.status.whatsapp.browse.FragmentHome_D;
import com.lanterio.video.status.whatsapp.browse.FragmentTrending_D;
import com.lanterio.video.status.whatsapp.browse.FragmentUser_D;
import com.lanterio.video.status.whatsapp.browse.SearchActivity_D;
import com.lanterio.video.status.whatsapp.f.FragmentHome_F;
import com.lanterio.video.status.whatsapp.f.FragmentTrending_F;
import com.lanterio.video.status.whatsapp.f.FragmentUser_F;
import com.lanterio.video.status.whatsapp.f.SearchActivity_F;
import com.lanterio.video.status.whatsapp.p.FragmentHome_P;
import com.lanterio.video.status.whatsapp.p.FragmentTrending_P;
import com.lanterio.video.status.whatsapp.p.FragmentUser_P;
import com.lanterio.video.status.whatsapp.p.SearchActivity_P;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_D;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_F;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_PF;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_Q;
import com.lanterio.video.status.whatsapp.q.FragmentHome_Q;
import com.lanterio.video.status.whatsapp.q.FragmentTrending_Q;
import com.lanterio.video.status.whatsapp.q.FragmentUser_Q;
import com.lanterio.video.status.whatsapp.q.SearchActivity_Q;
import com.lanterio.video.status.whatsapp.retrofit.ApiInterface;

import app.network.ApiClientProvider;
import app.network.ApiClient;

import java.util.HashMap;

/**
 * Declares no abstract methods. A concrete subclass must also be a PagedLayoutHolder, because
 * onScrolled casts this to that type before it dispatches.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Item count recorded when the last page finished loading. onScrolled compares each new count
     * against it: a higher count means a page has arrived, and a lower count means the list was
     * reset.
     */
    public int previousTotal = 0;
    /**
     * True while a page request is treated as outstanding. It starts true so that an empty list,
     * with a count of 0, never fires a request; it is first cleared when the count rises above
     * previousTotal.
     */
    public boolean loading = true;
    /**
     * Number of items allowed past the last visible position before the next page is requested. It
     * is 12 for the view-pager layout and is multiplied by the span count in the GridLayoutManager
     * constructor.
     */
    public int visibleThreshold = 12;

    /**
     * Declared as LinearLayoutManager, so both constructor argument types must be subtypes of it
     * for the assignments to compile. Every position query in onScrolled goes through this one
     * reference.
     */
    public final LinearLayoutManager layoutManager;


    /**
     * Keeps visibleThreshold at its default of 12 items.
     */
    public EndlessScrollListener(ViewPagerLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * The multiplication by span count happens only once, here, so a later change to the grid's
     * span count leaves the threshold as it was.
     */
    public EndlessScrollListener(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // For a grid, the threshold is multiplied by the span count. For example, 3 spans make it
        // 36.
        visibleThreshold = visibleThreshold * layoutManager.getSpanCount();
    }

    /**
     * Final, so subclasses cannot change the paging rule. dx and dy are never read: the decision
     * depends only on the item count and the last visible position, so it is the same for scrolls
     * in either direction.
     */
    @Override
    public final void onScrolled(RecyclerView view, int dx, int dy) {

        int totalItemCount;
        int lastVisibleItem;
        PagedLayoutHolder pagedLayout;
        LinearLayoutManager layoutManager = this.layoutManager;

        // Number of items in the attached adapter, whether laid out or not; every later test
        // compares positions and totals against it.
        totalItemCount = layoutManager.getItemCount();


        // the cast through Object is needed because LinearLayoutManager and StaggeredGridLayoutManager are unrelated classes
        if ((Object) layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayout = (StaggeredGridLayoutManager) (Object) layoutManager;
            // One slot is filled for each span, and each slot holds the last visible position
            // that span reports.
            int[] lastVisiblePositions = new int[staggeredGridLayout.getSpanCount()];
            staggeredGridLayout.findLastVisibleItemPositions(lastVisiblePositions);

            // Takes the largest position over all spans, because the span that reaches furthest
            // shows how far the user has scrolled. For example, spans that report 17, 19 and 18
            // give 19. With zero spans the loop never runs and the value stays 0.
            lastVisibleItem = 0;
            int i2 = 0;
            while (i2 < lastVisiblePositions.length) {
                if (i2 == 0) {
                    lastVisibleItem = lastVisiblePositions[i2];
                } else {
                    int pos = lastVisiblePositions[i2];
                    if (pos > lastVisibleItem) {
                        lastVisibleItem = pos;
                    }
                }
                i2++;
            }
        } else if (layoutManager instanceof GridLayoutManager) {
            // For a plain linear or grid layout, this is the adapter position of the last visible
            // item, or RecyclerView.NO_POSITION (-1) when nothing is laid out.
            lastVisibleItem = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else {
            lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        }


        // The list shrank, as when it is cleared and refilled, so previousTotal follows the count
        // down and the next growth can be detected. Only an empty list sets loading again, so that
        // its refill counts as the arrived page. For example, 40 items cleared to 0 give
        // previousTotal 0 and loading true; 20 new items then clear loading and record 20.
        if (totalItemCount < previousTotal) {
            previousTotal = totalItemCount;
            if (totalItemCount == 0) {
                loading = true;
            }
        }

        // The count rose past the recorded total while a request was outstanding, so the awaited
        // page has arrived. Growth while loading is already false is not recorded here.
        if (loading && totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        }

        // Fires when fewer than visibleThreshold items lie past the last visible position. With 40
        // items and a threshold of 12, last position 28 gives 40, which is not above 40, so
        // nothing happens. Position 29 gives 41, and a request is dispatched.
        if (!loading && (lastVisibleItem + visibleThreshold) > totalItemCount) {

            // The concrete listener must also be a PagedLayoutHolder, or this cast throws
            // ClassCastException. Its kind selects a branch below, and its context must be of the
            // screen type that branch casts to.
            pagedLayout = (PagedLayoutHolder)this;

            {
                // Cases 0 to 2 read the page token from the cast screen instance. Each later
                // branch reads a static token on the screen class, which all instances of that
                // class share, and casts context only after that token passes. Any kind outside 0
                // to 21 falls to the default branch.
                switch (pagedLayout.kind) {
                    case 0:
                        // For Category_Select_D, the token, tags and filter are instance fields.
                        // Context is cast before the token check, so it must be a
                        // Category_Select_D whenever kind is 0.
                        Category_Select_D category_select = (Category_Select_D) pagedLayout.context;
                        // A token equal to "0", ignoring case, or a null token sends nothing.
                        // equalsIgnoreCase returns false for a null argument, so a null token
                        // passes the first test and is stopped by the second. Every branch below
                        // uses the same two-part check.
                        if (!"0".equalsIgnoreCase(category_select.pageToken) && category_select.pageToken != null) {
                            // Made visible before the request is enqueued; nothing in this
                            // listener hides it again.
                            category_select.loadingIndicator.setVisibility(View.VISIBLE);

                            // category video list
                            final ApiInterface apiservice = ApiClientProvider.getClient().create(ApiInterface.class);

                            // category video list
                            final HashMap<String, String> parameters = ApiClient.paramsOf("type", "category");
                            // The request is asynchronous and this branch returns at once;
                            // VideoResponseCallback receives the screen. The URL bytes come from
                            // AppData.getdp(), decoded as URL-safe Base64 without padding or line
                            // wraps, as in most branches below. AppData.selectedLanguages is read
                            // at request time, so a language change applies from the next page on.
                            parameters.put("mlang", AppData.selectedLanguages);
                            parameters.put("page", category_select.pageToken);
                            parameters.put("tags", category_select.tags);
                            parameters.put("filter", category_select.filter);

                            // post api call
                            ApiClient.videoList(Base64.decode(AppData.getdp(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), apiservice, parameters).enqueue(new VideoResponseCallback(category_select, 1));
                        }
                        break;
                    case 1:
                        // For Category_Select_P, built like case 0, but the URL comes from
                        // AppData.getvideoportrait() and the response goes to a
                        // PickerVideoCallback.
                        Category_Select_P category_select2 = (Category_Select_P) pagedLayout.context;
                        if (!"0".equalsIgnoreCase(category_select2.pageToken) && category_select2.pageToken != null) {
                            category_select2.loadingIndicator.setVisibility(View.VISIBLE);

                            // category video list

                            final ApiInterface apiservice2 = ApiClientProvider.getClient().create(ApiInterface.class);

                            // category video list

                            final HashMap<String, String> parameters2 = ApiClient.paramsOf("type", "category");
                            parameters2.put("mlang", AppData.selectedLanguages);
                            parameters2.put("page", category_select2.pageToken);
                            parameters2.put("tags", category_select2.tags);
                            parameters2.put("filter", category_select2.filter);


                            // post api call
                            ApiClient.videoList(Base64.decode(AppData.getvideoportrait(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), apiservice2, parameters2).enqueue(new PickerVideoCallback(category_select2, 1));

                        }
                        break;
                    case 2:
                        // For Category_Select_Q, with the same category parameters; the URL comes
                        // from AppData.getvideoquotes() and the response goes to QVideoCallback.
                        Category_Select_Q category_select3 = (Category_Select_Q) pagedLayout.context;
                        if (!"0".equalsIgnoreCase(category_select3.pageToken) && category_select3.pageToken != null) {
                            category_select3.loadingIndicator.setVisibility(View.VISIBLE);

                            // category video list

                            final ApiInterface apiservice3 = ApiClientProvider.getClient().create(ApiInterface.class);

                            // category video list


                            final HashMap<String, String> parameters3 = ApiClient.paramsOf("type", "category");
                            parameters3.put("mlang", AppData.selectedLanguages);
                            parameters3.put("page", category_select3.pageToken);
                            parameters3.put("tags", category_select3.tags);
                            parameters3.put("filter", category_select3.filter);

                            // post api call
                            ApiClient.videoList(Base64.decode(AppData.getvideoquotes(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), apiservice3, parameters3).enqueue(new QVideoCallback(category_select3, 1));
                        }
                        break;
                    case 3:
                        // For FragmentHome_D, the token is the static tokenNextPage. Only
                        // type=latest and page are sent, with no mlang; the URL comes from
                        // AppData.getdp() and the response goes to HomeResponseCallback.
                        if (!"0".equalsIgnoreCase(FragmentHome_D.tokenNextPage) && FragmentHome_D.tokenNextPage != null) {
                            FragmentHome_D homeFragment = (FragmentHome_D) pagedLayout.context;
                            homeFragment.progressBar.setVisibility(View.VISIBLE);

                            // latest videos
                            final ApiInterface apiservice4 = ApiClientProvider.getClient().create(ApiInterface.class);


                            // latest videos
                            final HashMap<String, String> parameters4 = ApiClient.paramsOf("type", "latest");
                            parameters4.put("page", FragmentHome_D.tokenNextPage);

                            // post api call
                            ApiClient.videoList(Base64.decode(AppData.getdp(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), apiservice4, parameters4).enqueue(new HomeResponseCallback(homeFragment, 1));

                        }
                        break;
                    case 4:
                        // For FragmentTrending_D, with the static nextPageToken. Only type=popular
                        // and page are sent; the URL comes from AppData.getdp() and the response
                        // goes to TrendingResponseCallback.
                        if (!"0".equalsIgnoreCase(FragmentTrending_D.nextPageToken) && FragmentTrending_D.nextPageToken != null) {
                            FragmentTrending_D fragmentTrending = (FragmentTrending_D) pagedLayout.context;
                            fragmentTrending.bottomProgress.setVisibility(View.VISIBLE);

                            final ApiInterface apiservice5 = ApiClientProvider.getClient().create(ApiInterface.class);

                            final HashMap<String, String> parameters5 = ApiClient.paramsOf("type", "popular");
                            parameters5.put("page", FragmentTrending_D.nextPageToken);

                            // post api call
                            ApiClient.videoList(Base64.decode(AppData.getdp(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), apiservice5, parameters5).enqueue(new TrendingResponseCallback(fragmentTrending, 1));
                        }
                        break;
                    case 5:
                        // For FragmentUser_D. The map starts empty rather than from paramsOf, so
                        // no type key is sent: only u_id from the screen and the static page
                        // token. The URL comes from AppData.getuserportrait() and the response
                        // goes to VideoListCallback.
                        if (!"0".equalsIgnoreCase(FragmentUser_D.nextPageToken) && FragmentUser_D.nextPageToken != null) {
                            FragmentUser_D fragmentUser = (FragmentUser_D) pagedLayout.context;
                            fragmentUser.bottomProgress.setVisibility(View.VISIBLE);

                            final ApiInterface apiservice6 = ApiClientProvider.getClient().create(ApiInterface.class);


                            final HashMap<String, String> parameters6 = new HashMap<String, String>();
                            parameters6.put("u_id", fragmentUser.userId);
                            parameters6.put("page", FragmentUser_D.nextPageToken);

                            // post api call
                            ApiClient.videoList(Base64.decode(AppData.getuserportrait(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), apiservice6, parameters6).enqueue(new VideoListCallback(fragmentUser, 1));

                        }
                        break;

                    case 6:
                        // For SearchActivity_D, sending type=search with the screen's searchQuery
                        // as s, plus mlang and page; the URL comes from AppData.getdp(). Its
                        // callback is written with the full package because the simple name
                        // SearchResultCallback means the imported app.callback class, which case
                        // 10 uses.
                        if (!"0".equalsIgnoreCase(SearchActivity_D.nextPageToken) && SearchActivity_D.nextPageToken != null) {
                            SearchActivity_D search = (SearchActivity_D) pagedLayout.context;
                            search.bottomProgress.setVisibility(View.VISIBLE);

                            // search video list

                            final ApiInterface apiservice7 = ApiClientProvider.getClient().create(ApiInterface.class);


                            // search video list

                            final HashMap<String, String> parameters7 = ApiClient.paramsOf("type", "search");
                            parameters7.put("s", search.searchQuery);
                            parameters7.put("mlang", AppData.selectedLanguages);
                            parameters7.put("page", SearchActivity_D.nextPageToken);

                            // post api call
                            ApiClient.videoList(Base64.decode(AppData.getdp(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), apiservice7, parameters7).enqueue(new app.callbacks.SearchResultCallback(search, 1));

                        }
                        break;

                    case 7:
                        // For FragmentHome_F, with the static pageToken. It sends type=latest with
                        // mlang and page; the URL comes from AppData.getvideofunny() and the
                        // response goes to HomeVideoCallback.
                        if (!"0".equalsIgnoreCase(FragmentHome_F.pageToken) && FragmentHome_F.pageToken != null) {
                            FragmentHome_F fragmentHome = (FragmentHome_F) pagedLayout.context;
                            fragmentHome.loadingIndicator.setVisibility(View.VISIBLE);

                            final ApiInterface apiInterface = ApiClientProvider.getClient().create(ApiInterface.class);


                            final HashMap<String, String> parameters8 = ApiClient.paramsOf("type", "latest");
                            parameters8.put("mlang", AppData.selectedLanguages);
                            parameters8.put("page", FragmentHome_F.pageToken);

                            // post api call
                            ApiClient.videoList(Base64.decode(AppData.getvideofunny(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), apiInterface, parameters8).enqueue(new HomeVideoCallback(fragmentHome, 1));
                        }
                        break;
                    case 8:
                        // For FragmentTrending_F, sending type=popular with mlang and page. It
                        // uses the same URL source as case 7, and the response goes to
                        // TrendingVideoCallback.
                        if (!"0".equalsIgnoreCase(FragmentTrending_F.pageToken) && FragmentTrending_F.pageToken != null) {
                            FragmentTrending_F fragmentTrending2 = (FragmentTrending_F) pagedLayout.context;
                            fragmentTrending2.loadingIndicator.setVisibility(View.VISIBLE);

                            // popular videos
                            final ApiInterface apiInterface2 = ApiClientProvider.getClient().create(ApiInterface.class);


                            // popular videos
                            final HashMap<String, String> parameters9 = ApiClient.paramsOf("type", "popular");
                            parameters9.put("mlang", AppData.selectedLanguages);
                            parameters9.put("page", FragmentTrending_F.pageToken);


                            // post api call
                            ApiClient.videoList(Base64.decode(AppData.getvideofunny(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), apiInterface2, parameters9).enqueue(new TrendingVideoCallback(fragmentTrending2, 1));

                        }
                        break;
                    case 9:
                        // For FragmentUser_F, whose static token is named pageNumber but is still
                        // tested as a string. Like case 5, it sends only u_id and page; the URL
                        // comes from AppData.getuserportrait() and the response goes to
                        // UserVideoCallback.
                        if (!"0".equalsIgnoreCase(FragmentUser_F.pageNumber) && FragmentUser_F.pageNumber != null) {
                            FragmentUser_F fragmentUser2 = (FragmentUser_F) pagedLayout.context;
                            fragmentUser2.bottomProgress.setVisibility(View.VISIBLE);

                            final ApiInterface apiInterface3 = ApiClientProvider.getClient().create(ApiInterface.class);


                            final HashMap<String, String> parameters10 = new HashMap<String, String>();
                            parameters10.put("u_id", fragmentUser2.userId);
                            parameters10.put("page", FragmentUser_F.pageNumber);


                            // post api call
                            ApiClient.videoList(Base64.decode(AppData.getuserportrait(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), apiInterface3, parameters10).enqueue(new UserVideoCallback(fragmentUser2, 1));
                        }
                        break;
                    case 10:
                        // For SearchActivity_F, where the search text comes from the screen's
                        // query field and the URL from AppData.getvideoportrait().
                        // SearchResultCallback here is the imported app.callback class.
                        if (!"0".equalsIgnoreCase(SearchActivity_F.pageNumber) && SearchActivity_F.pageNumber != null) {
                            SearchActivity_F search1 = (SearchActivity_F) pagedLayout.context;
                            search1.bottomProgress.setVisibility(View.VISIBLE);

                            // search video list
                            final ApiInterface apiInterface4 = ApiClientProvider.getClient().create(ApiInterface.class);

                            // search video list
                            final HashMap<String, String> parameters11 = ApiClient.paramsOf("type", "search");
                            parameters11.put("s", search1.query);
                            parameters11.put("mlang", AppData.selectedLanguages);
                            parameters11.put("page", SearchActivity_F.pageNumber);

                            // post api call
                            ApiClient.videoList(Base64.decode(AppData.getvideoportrait(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), apiInterface4, parameters11).enqueue(new SearchResultCallback(search1, 1));

                        }
                        break;
                    case 11:
                        // For FragmentHome_P, sending type=latest with mlang and page; the URL
                        // comes from AppData.getvideoportrait() and the response goes to
                        // HomeFragmentHolder.
                        if (!"0".equalsIgnoreCase(FragmentHome_P.nextPageToken) && FragmentHome_P.nextPageToken != null) {
                            FragmentHome_P fragmentHome2 = (FragmentHome_P) pagedLayout.context;
                            fragmentHome2.bottomProgress.setVisibility(View.VISIBLE);

                            // latest videos
                            final ApiInterface apiInterface5 = ApiClientProvider.getClient().create(ApiInterface.class);

                            // latest videos
                            final HashMap<String, String> parameters12 = ApiClient.paramsOf("type", "latest");
                            parameters12.put("mlang", AppData.selectedLanguages);
                            parameters12.put("page", FragmentHome_P.nextPageToken);


                            // post api call
                            ApiClient.videoList(Base64.decode(AppData.getvideoportrait(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), apiInterface5, parameters12).enqueue(new HomeFragmentHolder(fragmentHome2, 1));
                        }
                        break;
                    case 12:
                        // For FragmentTrending_P, sending type=popular with the same URL source as
                        // case 11. Its indicator field is bottomProgressBar, and the response goes
                        // to TrendingFragmentHolder.
                        if (!"0".equalsIgnoreCase(FragmentTrending_P.nextPageToken) && FragmentTrending_P.nextPageToken != null) {
                            FragmentTrending_P fragmentTrending3 = (FragmentTrending_P) pagedLayout.context;
                            fragmentTrending3.bottomProgressBar.setVisibility(View.VISIBLE);

                            // popular videos
                            final ApiInterface apiInterface6 = ApiClientProvider.getClient().create(ApiInterface.class);

                            // popular videos

                            final HashMap<String, String> parameters13 = ApiClient.paramsOf("type", "popular");
                            parameters13.put("mlang", AppData.selectedLanguages);
                            parameters13.put("page", FragmentTrending_P.nextPageToken);


                            // post api call
                            ApiClient.videoList(Base64.decode(AppData.getvideoportrait(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), apiInterface6, parameters13).enqueue(new TrendingFragmentHolder(fragmentTrending3, 1));
                        }
                        break;
                    case 13:
                        // For FragmentUser_P, sending u_id and page only; the URL comes from
                        // AppData.getuserportrait() and the response goes to UserFragmentHolder.
                        if (!"0".equalsIgnoreCase(FragmentUser_P.nextPageToken) && FragmentUser_P.nextPageToken != null) {
                            FragmentUser_P fragmentUser3 = (FragmentUser_P) pagedLayout.context;
                            fragmentUser3.bottomProgressBar.setVisibility(View.VISIBLE);

                            final ApiInterface apiInterface7 = ApiClientProvider.getClient().create(ApiInterface.class);


                            final HashMap<String, String> parameters14 = new HashMap<String, String>();
                            parameters14.put("u_id", fragmentUser3.userId);
                            parameters14.put("page", FragmentUser_P.nextPageToken);


                            // post api call
                            ApiClient.videoList(Base64.decode(AppData.getuserportrait(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), apiInterface7, parameters14).enqueue(new UserFragmentHolder(fragmentUser3, 1));
                        }
                        break;
                    case 14:
                        // For SearchActivity_P, sending type=search with searchQuery, mlang and
                        // page; the URL comes from AppData.getvideoportrait() and the response
                        // goes to SearchFragmentHolder.
                        if (!"0".equalsIgnoreCase(SearchActivity_P.nextPageToken) && SearchActivity_P.nextPageToken != null) {
                            SearchActivity_P search2 = (SearchActivity_P) pagedLayout.context;
                            search2.bottomProgressBar.setVisibility(View.VISIBLE);

                            // search video list
                            final ApiInterface apiInterface8 = ApiClientProvider.getClient().create(ApiInterface.class);

                            // search video list
                            final HashMap<String, String> parameters15 = ApiClient.paramsOf("type", "search");
                            parameters15.put("s", search2.searchQuery);
                            parameters15.put("mlang", AppData.selectedLanguages);
                            parameters15.put("page", SearchActivity_P.nextPageToken);


                            // post api call
                            ApiClient.videoList(Base64.decode(AppData.getvideoportrait(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), apiInterface8, parameters15).enqueue(new SearchFragmentHolder(search2, 1));
                        }
                        break;

                    case 15:
                        // For PlayerActivity_D; no progress view is shown. The parameters follow
                        // the screen's contentType rather than a fixed type, so one branch serves
                        // category, search and other list types. The URL comes from
                        // AppData.getdp(), and the response goes to a CallbackDispatcher built
                        // with 12 and the player.
                        if (!"0".equalsIgnoreCase(PlayerActivity_D.nextPageToken) && PlayerActivity_D.nextPageToken != null) {
                            PlayerActivity_D player = (PlayerActivity_D) pagedLayout.context;

                            final ApiInterface apiInterface9 = ApiClientProvider.getClient().create(ApiInterface.class);


                            // Starts empty because even the type key is filled in below from
                            // contentType.
                            final HashMap<String, String> parameters16 = new HashMap<String, String>();


                            // Category paging also sends tags and filter, and search paging its
                            // query. Every other content type sends only type, language and page.
                            if ("category".equals(player.contentType)) {
                                parameters16.put("type", player.contentType);
                                parameters16.put("mlang", AppData.selectedLanguages);
                                parameters16.put("page", PlayerActivity_D.nextPageToken);
                                parameters16.put("tags", player.tags);
                                parameters16.put("filter", player.filter);

                            } else {
                                parameters16.put("type", player.contentType);
                                parameters16.put("mlang", AppData.selectedLanguages);
                                parameters16.put("page", PlayerActivity_D.nextPageToken);
                                // A null query leaves the s key out of the map entirely.
                                if (player.query != null) {
                                    parameters16.put("s", player.query);
                                }

                            }

                            // post api call
                            ApiClient.videoList(Base64.decode(AppData.getdp(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), apiInterface9, parameters16).enqueue(new CallbackDispatcher(12, player));
                        }
                        break;
                    case 16:
                        // For PlayerActivity_F, with parameters that follow contentType as in case
                        // 15; tags and filter are sent only for the category type.
                        if (!"0".equalsIgnoreCase(PlayerActivity_F.nextPageToken) && PlayerActivity_F.nextPageToken != null) {
                            PlayerActivity_F playerf = (PlayerActivity_F) pagedLayout.context;

                            final ApiInterface apiInterface10 = ApiClientProvider.getClient().create(ApiInterface.class);


                            final HashMap<String, String> parameters17 = new HashMap<String, String>();


                            if ("category".equals(playerf.contentType)) {
                                parameters17.put("type", playerf.contentType);
                                parameters17.put("mlang", AppData.selectedLanguages);
                                parameters17.put("page", PlayerActivity_F.nextPageToken);
                                parameters17.put("tags", playerf.tags);
                                parameters17.put("filter", playerf.filter);

                            } else {
                                parameters17.put("type", playerf.contentType);
                                parameters17.put("mlang", AppData.selectedLanguages);
                                parameters17.put("page", PlayerActivity_F.nextPageToken);


                            }

                            // post api call

                            String url10 = null;
                            // The URL depends on the screen's format: "p" uses
                            // AppData.getvideoportrait() and "f" uses AppData.getvideofunny().
                            // Unlike the fragment branches, the bytes are decoded to a String here
                            // and passed straight to ApiInterface.VideoList rather than through
                            // ApiClient.videoList.
                            if ("p".equals(playerf.format)) {

                                url10 = new String(Base64.decode(AppData.getvideoportrait(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));

                            } else if ("f".equals(playerf.format)) {

                                url10 = new String(Base64.decode(AppData.getvideofunny(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
                            }

                            // The response goes to a CallbackDispatcher built with 14 and the
                            // player.
                            apiInterface10.VideoList(url10, parameters17).enqueue(new CallbackDispatcher(14, playerf));


                        }
                        break;
                    case 17:
                        // For PlayerActivity_PF, with parameters driven by contentType and an
                        // optional s. The URL is chosen from format "p" or "f" in the same way as
                        // case 16, and the dispatcher gets 16 and the screen.
                        if (!"0".equalsIgnoreCase(PlayerActivity_PF.nextPageToken) && PlayerActivity_PF.nextPageToken != null) {
                            PlayerActivity_PF playerpf = (PlayerActivity_PF) pagedLayout.context;

                            final ApiInterface apiInterface11 = ApiClientProvider.getClient().create(ApiInterface.class);

                            final HashMap<String, String> parameters18 = new HashMap<String, String>();


                            if ("category".equals(playerpf.contentType)) {
                                parameters18.put("type", playerpf.contentType);
                                parameters18.put("mlang", AppData.selectedLanguages);
                                parameters18.put("page", PlayerActivity_PF.nextPageToken);
                                parameters18.put("tags", playerpf.tags);
                                parameters18.put("filter", playerpf.filter);

                            } else {
                                parameters18.put("type", playerpf.contentType);
                                parameters18.put("mlang", AppData.selectedLanguages);
                                parameters18.put("page", PlayerActivity_PF.nextPageToken);
                                if (playerpf.query != null) {
                                    parameters18.put("s", playerpf.query);
                                }

                            }

                            // post api call

                            String url11 = null;
                            if ("p".equals(playerpf.format)) {

                                url11 = new String(Base64.decode(AppData.getvideoportrait(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));

                            } else if ("f".equals(playerpf.format)) {

                                url11 = new String(Base64.decode(AppData.getvideofunny(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
                            }

                            apiInterface11.VideoList(url11, parameters18).enqueue(new CallbackDispatcher(16, playerpf));


                        }
                        break;
                    case 18:
                        // For PlayerActivity_Q, with parameters as in case 17. Only format "q"
                        // selects a URL, from AppData.getvideoquotes(), and the dispatcher gets 18
                        // and the screen.
                        if (!"0".equalsIgnoreCase(PlayerActivity_Q.nextPageToken) && PlayerActivity_Q.nextPageToken != null) {
                            PlayerActivity_Q playerq = (PlayerActivity_Q) pagedLayout.context;

                            final ApiInterface apiInterface12 = ApiClientProvider.getClient().create(ApiInterface.class);

                            final HashMap<String, String> parameters19 = new HashMap<String, String>();


                            if ("category".equals(playerq.contentType)) {
                                parameters19.put("type", playerq.contentType);
                                parameters19.put("mlang", AppData.selectedLanguages);
                                parameters19.put("page", PlayerActivity_Q.nextPageToken);
                                parameters19.put("tags", playerq.tags);
                                parameters19.put("filter", playerq.filter);

                            } else {
                                parameters19.put("type", playerq.contentType);
                                parameters19.put("mlang", AppData.selectedLanguages);
                                parameters19.put("page", PlayerActivity_Q.nextPageToken);
                                if (playerq.query != null) {
                                    parameters19.put("s", playerq.query);
                                }

                            }

                            // post api call
                            String url12 = null;
                            if ("q".equals(playerq.format)) {

                                url12 = new String(Base64.decode(AppData.getvideoquotes(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));

                            }

                            apiInterface12.VideoList(url12, parameters19).enqueue(new CallbackDispatcher(18, playerq));


                        }
                        break;
                    case 19:
                        // For FragmentHome_Q, sending type=latest with mlang and page; the URL
                        // comes from AppData.getvideoquotes() and the response goes to
                        // HomeCallback. Its indicator is loadingView.
                        if (!"0".equalsIgnoreCase(FragmentHome_Q.nextPageToken) && FragmentHome_Q.nextPageToken != null) {
                            FragmentHome_Q fragmentHome3 = (FragmentHome_Q) pagedLayout.context;
                            fragmentHome3.loadingView.setVisibility(View.VISIBLE);


                            // latest videos
                            final ApiInterface apiInterface13 = ApiClientProvider.getClient().create(ApiInterface.class);


                            // latest videos

                            final HashMap<String, String> parameters20 = ApiClient.paramsOf("type", "latest");
                            parameters20.put("mlang", AppData.selectedLanguages);
                            parameters20.put("page", FragmentHome_Q.nextPageToken);


                            // post api call
                            ApiClient.videoList(Base64.decode(AppData.getvideoquotes(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), apiInterface13, parameters20).enqueue(new HomeCallback(fragmentHome3, 1));
                        }
                        break;
                    case 20:
                        // For FragmentTrending_Q, sending type=popular with the same URL source as
                        // case 19; the response goes to TrendingCallback.
                        if (!"0".equalsIgnoreCase(FragmentTrending_Q.nextPageToken) && FragmentTrending_Q.nextPageToken != null) {
                            FragmentTrending_Q fragmentTrending4 = (FragmentTrending_Q) pagedLayout.context;
                            fragmentTrending4.loadingView.setVisibility(View.VISIBLE);

                            // popular videos
                            final ApiInterface apiInterface14 = ApiClientProvider.getClient().create(ApiInterface.class);

                            // popular videos
                            final HashMap<String, String> parameters21 = ApiClient.paramsOf("type", "popular");
                            parameters21.put("mlang", AppData.selectedLanguages);
                            parameters21.put("page", FragmentTrending_Q.nextPageToken);

                            // post api call
                            ApiClient.videoList(Base64.decode(AppData.getvideoquotes(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), apiInterface14, parameters21).enqueue(new TrendingCallback(fragmentTrending4, 1));
                        }
                        break;
                    case 21:
                        // For FragmentUser_Q, sending u_id and page only. It is the only user
                        // branch that takes its URL from AppData.getuserquotes(); the response
                        // goes to UserCallback.
                        if (!"0".equalsIgnoreCase(FragmentUser_Q.nextPageToken) && FragmentUser_Q.nextPageToken != null) {
                            FragmentUser_Q fragmentUser4 = (FragmentUser_Q) pagedLayout.context;
                            fragmentUser4.loadingView.setVisibility(View.VISIBLE);


                            final ApiInterface apiInterface15 = ApiClientProvider.getClient().create(ApiInterface.class);


                            final HashMap<String, String> parameters22 = new HashMap<String, String>();
                            parameters22.put("u_id", fragmentUser4.userId);
                            parameters22.put("page", FragmentUser_Q.nextPageToken);


                            // post api call
                            ApiClient.videoList(Base64.decode(AppData.getuserquotes(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), apiInterface15, parameters22).enqueue(new UserCallback(fragmentUser4, 1));
                        }
                        break;
                    default:
                        // Reached for kind 22 and above and for any negative kind. Context is cast
                        // to SearchActivity_Q only after its static pageToken passes the check. It
                        // sends type=search with searchQuery, mlang and page; the URL comes from
                        // AppData.getvideoquotes() and the response goes to
                        // SearchResponseCallback.
                        if (!"0".equalsIgnoreCase(SearchActivity_Q.pageToken) && SearchActivity_Q.pageToken != null) {
                            SearchActivity_Q search3 = (SearchActivity_Q) pagedLayout.context;
                            search3.progressView.setVisibility(View.VISIBLE);

                            // search video list

                            final ApiInterface apiInterface16 = ApiClientProvider.getClient().create(ApiInterface.class);


                            // search video list

                            final HashMap<String, String> parameters23 = ApiClient.paramsOf("type", "search");
                            parameters23.put("s", search3.searchQuery);
                            parameters23.put("mlang", AppData.selectedLanguages);
                            parameters23.put("page", SearchActivity_Q.pageToken);

                            // post api call
                            ApiClient.videoList(Base64.decode(AppData.getvideoquotes(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), apiInterface16, parameters23).enqueue(new SearchResponseCallback(search3, 1));
                        }
                        break;
                }
            }

            // Set whether or not a request was enqueued. Later scroll events then skip the
            // threshold test until the item count rises above previousTotal, or until the list is
            // emptied, which sets loading again. So with an exhausted token, the listener stays
            // quiet until the count changes.
            loading = true;
        }
    }

}
