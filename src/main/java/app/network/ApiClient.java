package app.network;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanterio.video.status.whatsapp.model.VideoGet;
import com.lanterio.video.status.whatsapp.retrofit.ApiInterface;

import java.util.HashMap;

import retrofit2.Call;

/**
 * Small shared helpers the screens call: building the video-list call from a decoded endpoint,
 * starting a list request with the refresh spinner shown, form parameters, inflating rows and
 * joining file names.
 */
public final class ApiClient {

    public static Call<VideoGet> videoList(byte[] url, ApiInterface api, HashMap<String, String> params) {
        return api.VideoList(new String(url), params);
    }

    public static Object create(SwipeRefreshLayout refreshLayout, boolean refreshing, Class<?> service) {
        refreshLayout.setRefreshing(refreshing);
        return ApiClientProvider.getClient().create(service);
    }

    public static HashMap<String, String> paramsOf(String key, String value) {
        HashMap<String, String> params = new HashMap<>();
        params.put(key, value);
        return params;
    }

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    public static String join(StringBuilder builder, String suffix, String extension) {
        return builder.append(suffix).append(extension).toString();
    }

}
