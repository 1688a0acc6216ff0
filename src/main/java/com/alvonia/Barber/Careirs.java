/*
 * Inflates the careers screen and looks up its description lines, its openings list and its
 * no-openings text. MyAdapter renders one opening_view row per careris_pojos entry, and each row's
 * name and number views are looked up once in its ViewHolder.
 */
package com.alvonia.Barber;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alvonia.All_POJO.Careris_pojo;
import com.alvonia.R;

import java.util.ArrayList;

public class Careirs extends Fragment {
    RecyclerView opening_recycle;
    TextView no_opening;
    TextView desc,lines1,lines2;
    MyAdapter myAdapter;
    /**
     * Backing list whose size is the adapter's item count; an empty list renders no rows.
     */
    ArrayList<Careris_pojo> careris_pojos = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_careirs, container, false);
        desc=(TextView) view.findViewById(R.id.desc);
       lines1=(TextView)view.findViewById(R.id.lines1);
       lines2=(TextView)view.findViewById(R.id.lines2);
        opening_recycle = (RecyclerView)view.findViewById(R.id.openings_recycle);
        no_opening=(TextView)view.findViewById(R.id.no_opening);

        return view;
    }

    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflated without attaching to the parent, because RecyclerView adds each row itself.
            View v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.opening_view, viewGroup, false);

            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

        }

        @Override
        public int getItemCount() {
            return careris_pojos.size();
        }



        /**
         * Caches the two text views of an opening row so that binding need not search the layout
         * again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView opening_name,opening_number;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                opening_name = itemView.findViewById(R.id.opening_name);
                opening_number = itemView.findViewById(R.id.opening_number);

            }
        }
    }
}
