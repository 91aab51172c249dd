package app.callback;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.r0_2;

import app.dispatch.ClickDispatcher;
import app.dispatch2.SwitchCallback;
import com.google.gson.Gson;
import app.listeners.CallbackDispatcher;
import app.statussaver.listeners.SaverHolder;
import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.f.ActivityFavorite_F;
import com.lanterio.video.status.whatsapp.f.FragmentTrending_F;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.model.LangaugeModel;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.p.ActivityDownload_P;
import com.lanterio.video.status.whatsapp.p.ActivityFavorite_P;
import com.lanterio.video.status.whatsapp.p.FragmentCategory_P;
import com.lanterio.video.status.whatsapp.p.FragmentHome_P;
import com.lanterio.video.status.whatsapp.p.FragmentTrending_P;
import com.lanterio.video.status.whatsapp.q.ActivityDownload_Q;
import com.lanterio.video.status.whatsapp.q.ActivityFavorite_Q;
import com.lanterio.video.status.whatsapp.q.FragmentCategory_Q;
import com.lanterio.video.status.whatsapp.q.FragmentHome_Q;
import com.lanterio.video.status.whatsapp.q.FragmentTrending_Q;
import com.lanterio.video.status.whatsapp.wasaver.activity.Play_Activity_Above;
import com.lanterio.video.status.whatsapp.wasaver.activity.Play_Activity_Below;
import com.lanterio.video.status.whatsapp.wasaver.activity.Play_Activity_Save;
import com.lanterio.video.status.whatsapp.wasaver.activity.StatusSaverActivity;
import com.lanterio.video.status.whatsapp.wasaver.fragmentabove.WSP_SavedFragment;
import com.lanterio.video.status.whatsapp.wasaver.fragmentbefor.WSP_Below11ImageBusinessFragment;
import com.lanterio.video.status.whatsapp.wasaver.fragmentbefor.WSP_Below11ImageFragment;
import com.lanterio.video.status.whatsapp.wasaver.fragmentbefor.WSP_Below11VideoBusinessFragment;
import com.lanterio.video.status.whatsapp.wasaver.fragmentbefor.WSP_Below11VideoFragment;

/**
 * Click listener shared by several screens: {@code kind} selects the action and
 * {@code target} holds the object the action works on.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each kind expects target to be one exact type (the casts below); a mismatched kind and
        // target fails with ClassCastException. Kinds 0, 3, 4, 6 to 10 have no try block, so that
        // exception leaves onClick.
        switch (kind) {
            case 0: {
                ((ActivityFavorite_F) ((SwitchCallback) target).target).dialog.dismiss();
                break;
            }
            case 1: {
                try {
                    ((MainActivity) ((FragmentTrending_F) ((SwitchCallback) target).target).getActivity()).customAdsBanner.setVisibility(View.GONE);
                    FragmentTrending_F f = (FragmentTrending_F) ((SwitchCallback) target).target;
                    // The column is read but never used; only the fragment and its currentPage
                    // reach playVideo.
                    VideoColumname column = ((FragmentTrending_F) ((SwitchCallback) target).target).videoColumnName;
                    FragmentTrending_F.playVideo(f, ((FragmentTrending_F) ((SwitchCallback) target).target).currentPage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 2: {
                try {
                    Context context = (MainActivity) target;
                    // Preferences file is named after the package, so every screen reading
                    // "langaugearray" must use the same file name.
                    SharedPreferences sharedPreferences = context.getSharedPreferences(((MainActivity) target).getPackageName(), Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();

                    Gson jsonEncoder = new Gson();
                    // The whole language list is stored, selected or not, so the selection flags
                    // come back on the next read.
                    String json = jsonEncoder.toJson(((MainActivity) target).languages);

                    editor.putString("langaugearray", json);
                    // apply() writes asynchronously, so the restart below may begin before the
                    // file is on disk; the in-memory preferences already hold the new value.
                    editor.apply();
                    AppData.selectedLanguages = "";

                    // Builds a comma list of the selected languages' fake texts, e.g. selected
                    // "a", "c" out of a,b,c gives "a,c". With none selected it stays "".
                    int selectedLangaugeCount = 0;
                    for (int j = 0; j < ((MainActivity) target).languages.size(); j++) {
                        LangaugeModel user = (LangaugeModel) ((MainActivity) target).languages.get(j);
                        if (user.isSelected()) {
                            selectedLangaugeCount++;
                            if (selectedLangaugeCount == 1) {
                                AppData.selectedLanguages = user.getFaketext();
                            } else {
                                AppData.selectedLanguages = AppData.selectedLanguages + "," + user.getFaketext();
                            }
                        }
                    }
                    // getFaketext() may be null for the first selected item, which would leave the
                    // field null.
                    if (AppData.selectedLanguages == null) {
                        AppData.selectedLanguages = "";
                    }

                    ((MainActivity) target).languageDialog.dismiss();

                    // Cached lists are cleared so the restarted activity fetches content for the
                    // new language instead of showing the old items.
                    FragmentHome_P.videos.clear();
                    FragmentTrending_P.videoList.clear();
                    FragmentHome_Q.videoList.clear();
                    FragmentTrending_Q.videoList.clear();
                    FragmentCategory_P.categories.clear();
                    FragmentCategory_Q.categories.clear();

                    // The same intent is reused so the restarted activity gets the extras it was
                    // first opened with.
                    Intent intent = ((MainActivity) target).getIntent();
                    ((MainActivity) target).finish();
                    ((MainActivity) target).startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 3: {
                ((ActivityDownload_P) ((r0_2) target).G).dialog.dismiss();
                break;
            }
            case 4: {
                ((ActivityFavorite_P) ((ActionHandler) target).target).dialog.dismiss();
                break;
            }
            case 5: {
                try {
                    ((MainActivity) ((FragmentTrending_P) ((ClickDispatcher) target).target).getActivity()).customAdsBanner.setVisibility(View.GONE);
                    FragmentTrending_P f = (FragmentTrending_P) ((ClickDispatcher) target).target;
                    VideoColumname column = ((FragmentTrending_P) ((ClickDispatcher) target).target).videoColumn;
                    FragmentTrending_P.openPlayer(f, ((FragmentTrending_P) ((ClickDispatcher) target).target).currentPage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 6: {
                ((ActivityDownload_Q) ((ClickDispatcher) target).target).deleteDialog.dismiss();
                break;
            }
            case 7: {
                ((ActivityFavorite_Q) ((app.callback.CallbackDispatcher) target).target).dialog.dismiss();
                break;
            }
            case 8: {
                ((Play_Activity_Above) target).findViewById(R.id.swipeup).setVisibility(View.GONE);
                break;
            }
            case 9: {
                ((Play_Activity_Below) target).findViewById(R.id.swipeup).setVisibility(View.GONE);
                break;
            }
            case 10: {
                ((Play_Activity_Save) target).findViewById(R.id.swipeup).setVisibility(View.GONE);
                break;
            }
            case 11: {
                try {
                    ((StatusSaverActivity) ((SaverHolder) ((CallbackDispatcher) target).target).fragment.getActivity()).customAds.setVisibility(View.GONE);
                    Intent intent = new Intent(view.getContext(), Play_Activity_Save.class);
                    intent.putExtra("path", ((SaverHolder) ((CallbackDispatcher) target).target).fragment.path);
                    intent.putExtra("myAdapterpos", ((SaverHolder) ((CallbackDispatcher) target).target).fragment.position);
                    // The player reads savedStatuses statically, so it is refilled from the
                    // fragment list before startActivity; "myAdapterpos" is an index into that
                    // list.
                    StatusSaverActivity.savedStatuses.clear();
                    StatusSaverActivity.savedStatuses.addAll(WSP_SavedFragment.savedItems);
                    ((SaverHolder) ((CallbackDispatcher) target).target).fragment.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 12: {
                try {
                    ((StatusSaverActivity) ((WSP_Below11ImageBusinessFragment) ((CallbackDispatcher) target).target).getActivity()).customAds.setVisibility(View.GONE);
                    Intent intent = new Intent(view.getContext(), Play_Activity_Below.class);
                    intent.putExtra("path", ((WSP_Below11ImageBusinessFragment) ((CallbackDispatcher) target).target).path);
                    intent.putExtra("myAdapterpos", ((WSP_Below11ImageBusinessFragment) ((CallbackDispatcher) target).target).position);
                    // Business and non-business fragments alike fill businessStatuses, which
                    // Play_Activity_Below reads with "myAdapterpos" as an index.
                    StatusSaverActivity.businessStatuses.clear();
                    StatusSaverActivity.businessStatuses.addAll(((WSP_Below11ImageBusinessFragment) ((CallbackDispatcher) target).target).items);
                    ((WSP_Below11ImageBusinessFragment) ((CallbackDispatcher) target).target).startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 13: {
                try {
                    ((StatusSaverActivity) ((WSP_Below11ImageFragment) ((ClickDispatcher) target).target).getActivity()).customAds.setVisibility(View.GONE);
                    Intent intent = new Intent(view.getContext(), Play_Activity_Below.class);
                    intent.putExtra("path", ((WSP_Below11ImageFragment) ((ClickDispatcher) target).target).selectedPath);
                    intent.putExtra("myAdapterpos", ((WSP_Below11ImageFragment) ((ClickDispatcher) target).target).selectedPosition);
                    StatusSaverActivity.businessStatuses.clear();
                    StatusSaverActivity.businessStatuses.addAll(((WSP_Below11ImageFragment) ((ClickDispatcher) target).target).items);
                    ((WSP_Below11ImageFragment) ((ClickDispatcher) target).target).startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 14: {
                try {
                    ((StatusSaverActivity) ((WSP_Below11VideoBusinessFragment) ((CallbackDispatcher) target).target).getActivity()).customAds.setVisibility(View.GONE);
                    Intent intent = new Intent(view.getContext(), Play_Activity_Below.class);
                    intent.putExtra("path", ((WSP_Below11VideoBusinessFragment) ((CallbackDispatcher) target).target).path);
                    intent.putExtra("myAdapterpos", ((WSP_Below11VideoBusinessFragment) ((CallbackDispatcher) target).target).position);
                    StatusSaverActivity.businessStatuses.clear();
                    StatusSaverActivity.businessStatuses.addAll(((WSP_Below11VideoBusinessFragment) ((CallbackDispatcher) target).target).items);
                    ((WSP_Below11VideoBusinessFragment) ((CallbackDispatcher) target).target).startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            // Every kind not matched above, including 15 and any out-of-range value, lands here
            // and expects a ClickDispatcher wrapping a WSP_Below11VideoFragment.
            default: {
                try {
                    ((StatusSaverActivity) ((WSP_Below11VideoFragment) ((ClickDispatcher) target).target).getActivity()).customAds.setVisibility(View.GONE);
                    Intent intent = new Intent(view.getContext(), Play_Activity_Below.class);
                    intent.putExtra("path", ((WSP_Below11VideoFragment) ((ClickDispatcher) target).target).selectedPath);
                    intent.putExtra("myAdapterpos", ((WSP_Below11VideoFragment) ((ClickDispatcher) target).target).selectedPosition);
                    StatusSaverActivity.businessStatuses.clear();
                    StatusSaverActivity.businessStatuses.addAll(((WSP_Below11VideoFragment) ((ClickDispatcher) target).target).mediaList);
                    ((WSP_Below11VideoFragment) ((ClickDispatcher) target).target).startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
