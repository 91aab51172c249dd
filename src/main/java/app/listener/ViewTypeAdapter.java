/*
 * Tells a GridLayoutManager how many columns each row takes, by asking the list's own adapter for
 * that row's view type. The kind chosen at construction decides which screen class target is cast
 * to, and so which adapter field is read. Every branch applies the same mapping, so screens differ
 * only in where their adapter is stored. getSpanSize runs for each position whenever the grid lays
 * out, so target's adapter must be set by then, or the row gets -1 and a stack trace is printed.
 */
package app.listener;

import androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup;

import com.lanterio.video.status.whatsapp.category.Category_Select_D;
import com.lanterio.video.status.whatsapp.category.Category_Select_P;
import com.lanterio.video.status.whatsapp.category.Category_Select_Q;
import com.lanterio.video.status.whatsapp.browse.ActivityDownload_D;
import com.lanterio.video.status.whatsapp.browse.ActivityFavorite_D;
import com.lanterio.video.status.whatsapp.browse.FragmentHome_D;
import com.lanterio.video.status.whatsapp.browse.FragmentTrending_D;
import com.lanterio.video.status.whatsapp.browse.FragmentUser_D;
import com.lanterio.video.status.whatsapp.browse.SearchActivity_D;
import com.lanterio.video.status.whatsapp.f.ActivityDownload_F;
import com.lanterio.video.status.whatsapp.f.ActivityFavorite_F;
import com.lanterio.video.status.whatsapp.f.FragmentHome_F;
import com.lanterio.video.status.whatsapp.f.FragmentTrending_F;
import com.lanterio.video.status.whatsapp.f.FragmentUser_F;
import com.lanterio.video.status.whatsapp.f.SearchActivity_F;
import com.lanterio.video.status.whatsapp.p.ActivityDownload_P;
import com.lanterio.video.status.whatsapp.p.ActivityFavorite_P;
import com.lanterio.video.status.whatsapp.p.FragmentHome_P;
import com.lanterio.video.status.whatsapp.p.FragmentTrending_P;
import com.lanterio.video.status.whatsapp.p.FragmentUser_P;
import com.lanterio.video.status.whatsapp.p.SearchActivity_P;
import com.lanterio.video.status.whatsapp.q.ActivityDownload_Q;
import com.lanterio.video.status.whatsapp.q.ActivityFavorite_Q;
import com.lanterio.video.status.whatsapp.q.FragmentHome_Q;
import com.lanterio.video.status.whatsapp.q.FragmentTrending_Q;
import com.lanterio.video.status.whatsapp.q.FragmentUser_Q;
import com.lanterio.video.status.whatsapp.q.SearchActivity_Q;

public final class ViewTypeAdapter extends SpanSizeLookup{

    /**
     * Selects the branch in getSpanSize. Values 0 to 25 each name one screen class, and any other
     * value, including a negative one, falls to the SearchActivity_Q branch.
     */
    public final int kind;
    /**
     * Held as Object and cast on every call, so a target that does not match kind fails only at
     * layout time, inside the try.
     */
    public final Object target;

    // Maps the adapter's view type to a size: 0 -> 1, 1 and 2 -> 2, anything else -> -1.
    @Override
    public final int getSpanSize( int position ){
        // type first holds the adapter's view type and is then overwritten with the span size that
        // is returned.
        int type;

        // Each case casts target, asks its adapter for the view type at position, then maps that
        // type. For example, view type 2 at position 5 gives a span of 2, and view type 7 gives
        // -1.
        switch( kind ){
            // kind 0 is a Category_Select_D screen. Its adapter field is the one
            // VideoResponseCallback sets on a fresh load, and while that field is null the read
            // below throws.
            case 0:
                try{
                    type = ( (Category_Select_D)target ).adapter.getItemViewType( position );
                }
                catch( Exception e ){
                    e.printStackTrace();
                    // -1 matches neither 0, 1 nor 2, so the mapping below passes it through as the
                    // result.
                    type = -1;
                }

                // Only view types 0, 1 and 2 are known here. A view type added to any adapter gets
                // -1 until every case is extended.
                if( type == 0 )
                    type = 1;
                else if( type == 1 || type == 2 )
                    type = 2;
                else
                    type = -1;

                return type;

            // kind 1 is the same lookup against a Category_Select_P screen's adapter field.
            case 1:
                try{
                    type = ( (Category_Select_P)target ).adapter.getItemViewType( position );
                }
                catch( Exception e ){
                    e.printStackTrace();
                    type = -1;
                }

                if( type == 0 )
                    type = 1;
                else if( type == 1 || type == 2 )
                    type = 2;
                else
                    type = -1;

                return type;

            // kind 2 is a Category_Select_Q screen. Kinds 0 to 2 cover the three Category_Select
            // classes.
            case 2:
                try{
                    type = ( (Category_Select_Q)target ).adapter.getItemViewType( position );
                }
                catch( Exception e ){
                    e.printStackTrace();
                    type = -1;
                }

                if( type == 0 )
                    type = 1;
                else if( type == 1 || type == 2 )
                    type = 2;
                else
                    type = -1;

                return type;

            // Kinds 3 to 8 cover the six classes in the browse package, in the order download,
            // favorite, home, trending, user, search. Kind 3 is ActivityDownload_D.
            case 3:
                try{
                    type = ( (ActivityDownload_D)target ).adapter.getItemViewType( position );
                }
                catch( Exception e ){
                    e.printStackTrace();
                    type = -1;
                }

                // For kind 3, adapter view type 0 gives span 1, and view type 1 gives span 2.
                if( type == 0 )
                    type = 1;
                else if( type == 1 || type == 2 )
                    type = 2;
                else
                    type = -1;

                return type;

            // kind 4 is ActivityFavorite_D, read through its adapter field like the others in this
            // group.
            case 4:
                try{
                    type = ( (ActivityFavorite_D)target ).adapter.getItemViewType( position );
                }
                catch( Exception e ){
                    e.printStackTrace();
                    type = -1;
                }

                if( type == 0 )
                    type = 1;
                else if( type == 1 || type == 2 )
                    type = 2;
                else
                    type = -1;

                return type;

            // kind 5 is FragmentHome_D. A fragment target is read exactly like an activity,
            // through its adapter field.
            case 5:
                try{
                    type = ( (FragmentHome_D)target ).adapter.getItemViewType( position );
                }
                catch( Exception e ){
                    e.printStackTrace();
                    type = -1;
                }

                if( type == 0 )
                    type = 1;
                else if( type == 1 || type == 2 )
                    type = 2;
                else
                    type = -1;

                return type;

            // kind 6 is FragmentTrending_D.
            case 6:
                try{
                    type = ( (FragmentTrending_D)target ).adapter.getItemViewType( position );
                }
                catch( Exception e ){
                    e.printStackTrace();
                    type = -1;
                }

                if( type == 0 )
                    type = 1;
                else if( type == 1 || type == 2 )
                    type = 2;
                else
                    type = -1;

                return type;

            // kind 7 is FragmentUser_D.
            case 7:
                try{
                    type = ( (FragmentUser_D)target ).adapter.getItemViewType( position );
                }
                catch( Exception e ){
                    e.printStackTrace();
                    type = -1;
                }

                if( type == 0 )
                    type = 1;
                else if( type == 1 || type == 2 )
                    type = 2;
                else
                    type = -1;

                return type;

            // kind 8 is SearchActivity_D, the last class of the browse group.
            case 8:
                try{
                    type = ( (SearchActivity_D)target ).adapter.getItemViewType( position );
                }
                catch( Exception e ){
                    e.printStackTrace();
                    type = -1;
                }

                if( type == 0 )
                    type = 1;
                else if( type == 1 || type == 2 )
                    type = 2;
                else
                    type = -1;

                return type;

            // Kinds 9 to 14 repeat the same six-class order for package f, starting with
            // ActivityDownload_F.
            case 9:
                try{
                    type = ( (ActivityDownload_F)target ).adapter.getItemViewType( position );
                }
                catch( Exception e ){
                    e.printStackTrace();
                    type = -1;
                }

                if( type == 0 )
                    type = 1;
                else if( type == 1 || type == 2 )
                    type = 2;
                else
                    type = -1;

                return type;

            // kind 10 is ActivityFavorite_F.
            case 10:
                try{
                    type = ( (ActivityFavorite_F)target ).adapter.getItemViewType( position );
                }
                catch( Exception e ){
                    e.printStackTrace();
                    type = -1;
                }

                if( type == 0 )
                    type = 1;
                else if( type == 1 || type == 2 )
                    type = 2;
                else
                    type = -1;

                return type;

            // kind 11 is FragmentHome_F.
            case 11:
                try{
                    type = ( (FragmentHome_F)target ).adapter.getItemViewType( position );
                }
                catch( Exception e ){
                    e.printStackTrace();
                    type = -1;
                }

                if( type == 0 )
                    type = 1;
                else if( type == 1 || type == 2 )
                    type = 2;
                else
                    type = -1;

                return type;

            // kind 12 is FragmentTrending_F.
            case 12:
                try{
                    type = ( (FragmentTrending_F)target ).adapter.getItemViewType( position );
                }
                catch( Exception e ){
                    e.printStackTrace();
                    type = -1;
                }

                if( type == 0 )
                    type = 1;
                else if( type == 1 || type == 2 )
                    type = 2;
                else
                    type = -1;

                return type;

            // kind 13 is FragmentUser_F.
            case 13:
                try{
                    type = ( (FragmentUser_F)target ).adapter.getItemViewType( position );
                }
                catch( Exception e ){
                    e.printStackTrace();
                    type = -1;
                }

                if( type == 0 )
                    type = 1;
                else if( type == 1 || type == 2 )
                    type = 2;
                else
                    type = -1;

                return type;

            // kind 14 is SearchActivity_F, closing the package f group.
            case 14:
                try{
                    type = ( (SearchActivity_F)target ).adapter.getItemViewType( position );
                }
                catch( Exception e ){
                    e.printStackTrace();
                    type = -1;
                }

                if( type == 0 )
                    type = 1;
                else if( type == 1 || type == 2 )
                    type = 2;
                else
                    type = -1;

                return type;

            // Kinds 15 to 20 repeat the order for package p, starting with ActivityDownload_P.
            case 15:
                try{
                    type = ( (ActivityDownload_P)target ).adapter.getItemViewType( position );
                }
                catch( Exception e ){
                    e.printStackTrace();
                    type = -1;
                }

                if( type == 0 )
                    type = 1;
                else if( type == 1 || type == 2 )
                    type = 2;
                else
                    type = -1;

                return type;

            // kind 16 is ActivityFavorite_P.
            case 16:
                try{
                    type = ( (ActivityFavorite_P)target ).adapter.getItemViewType( position );
                }
                catch( Exception e ){
                    e.printStackTrace();
                    type = -1;
                }

                if( type == 0 )
                    type = 1;
                else if( type == 1 || type == 2 )
                    type = 2;
                else
                    type = -1;

                return type;

            // kind 17 is FragmentHome_P.
            case 17:
                try{
                    type = ( (FragmentHome_P)target ).adapter.getItemViewType( position );
                }
                catch( Exception e ){
                    e.printStackTrace();
                    type = -1;
                }

                if( type == 0 )
                    type = 1;
                else if( type == 1 || type == 2 )
                    type = 2;
                else
                    type = -1;

                return type;

            // kind 18 is FragmentTrending_P.
            case 18:
                try{
                    type = ( (FragmentTrending_P)target ).adapter.getItemViewType( position );
                }
                catch( Exception e ){
                    e.printStackTrace();
                    type = -1;
                }

                if( type == 0 )
                    type = 1;
                else if( type == 1 || type == 2 )
                    type = 2;
                else
                    type = -1;

                return type;

            // kind 19 is FragmentUser_P.
            case 19:
                try{
                    type = ( (FragmentUser_P)target ).adapter.getItemViewType( position );
                }
                catch( Exception e ){
                    e.printStackTrace();
                    type = -1;
                }

                if( type == 0 )
                    type = 1;
                else if( type == 1 || type == 2 )
                    type = 2;
                else
                    type = -1;

                return type;

            // kind 20 is SearchActivity_P, closing the package p group.
            case 20:
                try{
                    type = ( (SearchActivity_P)target ).adapter.getItemViewType( position );
                }
                catch( Exception e ){
                    e.printStackTrace();
                    type = -1;
                }

                if( type == 0 )
                    type = 1;
                else if( type == 1 || type == 2 )
                    type = 2;
                else
                    type = -1;

                return type;

            // kind 21 starts the package q group. ActivityDownload_Q keeps its adapter in
            // videoAdapter rather than adapter, so renaming that field must be mirrored here.
            case 21:
                try{
                    type = ( (ActivityDownload_Q)target ).videoAdapter.getItemViewType( position );
                }
                catch( Exception e ){
                    e.printStackTrace();
                    type = -1;
                }

                if( type == 0 )
                    type = 1;
                else if( type == 1 || type == 2 )
                    type = 2;
                else
                    type = -1;

                return type;

            // kind 22 is ActivityFavorite_Q, which reads favoriteAdapter for the same reason.
            case 22:
                try{
                    type = ( (ActivityFavorite_Q)target ).favoriteAdapter.getItemViewType( position );
                }
                catch( Exception e ){
                    e.printStackTrace();
                    type = -1;
                }

                if( type == 0 )
                    type = 1;
                else if( type == 1 || type == 2 )
                    type = 2;
                else
                    type = -1;

                return type;

            // kind 23, FragmentHome_Q, returns to the usual adapter field.
            case 23:
                try{
                    type = ( (FragmentHome_Q)target ).adapter.getItemViewType( position );
                }
                catch( Exception e ){
                    e.printStackTrace();
                    type = -1;
                }

                if( type == 0 )
                    type = 1;
                else if( type == 1 || type == 2 )
                    type = 2;
                else
                    type = -1;

                return type;

            // kind 24 is FragmentTrending_Q.
            case 24:
                try{
                    type = ( (FragmentTrending_Q)target ).adapter.getItemViewType( position );
                }
                catch( Exception e ){
                    e.printStackTrace();
                    type = -1;
                }

                if( type == 0 )
                    type = 1;
                else if( type == 1 || type == 2 )
                    type = 2;
                else
                    type = -1;

                return type;

            // kind 25 is FragmentUser_Q.
            case 25:
                try{
                    type = ( (FragmentUser_Q)target ).adapter.getItemViewType( position );
                }
                catch( Exception e ){
                    e.printStackTrace();
                    type = -1;
                }

                if( type == 0 )
                    type = 1;
                else if( type == 1 || type == 2 )
                    type = 2;
                else
                    type = -1;

                return type;

            // Kind 26 continues the package q order with SearchActivity_Q. Every other value
            // outside 0 to 25 also lands here and is cast to SearchActivity_Q, so a mismatched
            // target yields -1 through the catch.
            default:
                try{
                    type = ( (SearchActivity_Q)target ).adapter.getItemViewType( position );
                }
                catch( Exception e ){
                    e.printStackTrace();
                    type = -1;
                }

                if( type == 0 )
                    type = 1;
                else if( type == 1 || type == 2 )
                    type = 2;
                else
                    type = -1;

                return type;
        }
    }

    /**
     * Nothing checks that kind and target match the table in getSpanSize. A mismatch shows up only
     * as -1 spans and printed traces during layout.
     */
    public ViewTypeAdapter( final int kind, final Object target ){
        this.kind = kind;
        this.target = target;
    }
}
