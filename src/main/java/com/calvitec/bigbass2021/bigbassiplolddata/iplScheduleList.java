/*
 * Shows a hard-coded match schedule in a scrolling list, with a banner ad and a search box that
 * narrows the list as the user types. onCreate inflates the layout, attaches the banner, builds
 * the list in addlist and hands it to a ScheduleAdapter in setUpRecylerView. That order matters
 * because the adapter is built from the scheduleList field. The adapter field is then shared with
 * the search menu, whose text listener forwards every change to the adapter's filter. Every exit
 * goes through the overridden finish, which requests slide animations.
 */
package com.calvitec.bigbass2021.bigbassiplolddata;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitec.bigbass2021.R;
import com.calvitec.bigbass2021.bigbassiplRest.InterAd;
import com.calvitec.bigbass2021.bigbassiplolddata.iplAdapter.ScheduleAdapter;
import com.calvitec.bigbass2021.bigbassiplolddata.iplModel.ModelClass1;

import java.util.ArrayList;
import java.util.List;

public class iplScheduleList extends AppCompatActivity {


    /**
     * Created in setUpRecylerView and read by the search listener, so it stays null until onCreate
     * has reached setUpRecylerView.
     */
    public ScheduleAdapter adapter;

    /**
     * Rows in display order. Each call to addlist creates a new list, so calling it again replaces
     * the rows rather than appending to them. The adapter is constructed with this same list
     * reference.
     */
    private List<ModelClass1> scheduleList;



    /**
     * The layout must be set first, because LoadAd and setUpRecylerView both look up views by id
     * in it. addlist must run before setUpRecylerView, otherwise the adapter would be constructed
     * with a null list.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iplactivity_schedule_list);
        // Needs the rlBanner container from the layout just inflated.
        LoadAd();
        setTitle("Schedule");


        // Together these show the up arrow in the action bar. Pressing it arrives in
        // onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        addlist();

        setUpRecylerView();

    }

    /**
     * Every call to finish passes through here, including the one made for the up arrow. The
     * slide-in-left and slide-out-right pair is requested for the exit transition before the base
     * class closes the activity.
     */
    @Override
    public void finish() {
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        super.finish();
    }

    /**
     * Uses the adapter created in onCreate. Returning true makes the inflated menu visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.search_option, menu);
        // The action view is cast to the framework android.widget.SearchView, so the menu resource
        // must declare that class and not the AndroidX one, or the cast throws.
        MenuItem item = menu.findItem(R.id.action_search);
        SearchView searchView= (SearchView) item.getActionView();

        // The keyboard's action key shows Done rather than a search action. The list already
        // updates while typing, so submitting adds nothing.
        searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);

        // Filtering is driven only by text changes, not by submit.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit( String newText ) {
                // Returning false leaves submit handling to the SearchView's default behaviour.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every keystroke, including clearing the box to an empty string, is passed to the
                // adapter's Filter, which decides which rows stay visible. Filter.filter runs the
                // matching off the main thread and publishes the results afterwards, so the list
                // can lag a keystroke behind the text.
                adapter.getFilter().filter(newText);
                // Returning false lets the SearchView carry on with its default handling of the
                // change.
                return false;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        //Handle presses on the action bar items
        if (item.getItemId() == android.R.id.home){
            // Closing through finish, rather than a separate up navigation, keeps the slide
            // animation from the override above.
            finish();
        }
        // The home press also falls through to the base class, as do all other items, which this
        // method does not handle itself.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Fills scheduleList in memory, one entry per row, in exactly the order shown. Each entry is
     * built from the arguments in this order: a title string, two drawable resource ids, a venue
     * string and a date-and-time string. The date-and-time values are plain display text and
     * nothing here parses them, so irregular spacing or punctuation in them is shown as written.
     */
    public void addlist() {
        // A fresh ArrayList, so rows from any earlier call are dropped rather than duplicated.
        scheduleList = new ArrayList<>();

        // A row's position here is its position in the RecyclerView, since setUpRecylerView passes
        // the list in unchanged.
        scheduleList.add(new ModelClass1("1st Match", R.drawable.iplmicon,R.drawable.ipldcicon, "Wankhede Stadium - Mumbai","11 April 2021, Sunday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("2nd Match", R.drawable.ipldcicon,R.drawable.iplkxiiicon, "Feroz Shah Kotla Stadium - Delhi ","12 April 2021, Monday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("3rd Match", R.drawable.iplsrhicon,R.drawable.iplrcbion, "R.G.I. Cricket Stadium -Hyderabad","13 April 2021, Tuesday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("4th Match", R.drawable.iplrricon,R.drawable.iplcskicon, "Sawai Mansingh Stadium -Jaipur","14 April 2021, Wednesday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("5th Match", R.drawable.iplkkricon,R.drawable.iplmicon, "Eden Gardens Stadium -Kolkata","15 April 2021, Thursday - 7:30  PM IST"));
        scheduleList.add(new ModelClass1("6th Match", R.drawable.iplkxiiicon,R.drawable.iplrcbion, "PCA Stadium -Punjab","16 April 2021, Friday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("7th Match", R.drawable.iplcskicon,R.drawable.ipldcicon, "M.A.Chidambaram Chepauk Stadium - Chennai","17 April 2021, Saturday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("8th Match", R.drawable.iplkkricon,R.drawable.iplsrhicon, "Eden Gardens Stadium - Kolkata","18 April 2021, Sunday - 3:30 PM IST"));
        scheduleList.add(new ModelClass1("9th Match", R.drawable.iplrricon,R.drawable.iplkxiiicon, "Sawai Mansingh Stadium - Rajasthan","18 April 2021, Sunday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("10th Match", R.drawable.iplrcbion,R.drawable.iplmicon, "M.Chinnaswamy Stadium - Bengaluru","19 April 2021, Monday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("11th Match", R.drawable.ipldcicon,R.drawable.iplsrhicon, "Feroz Shah Kotla Stadium - Delhi","20 April 2021, Tuesday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("12th Match", R.drawable.iplrricon,R.drawable.iplkkricon, "Sawai Mansingh Stadium -Rajasthan , ","21 April 2021, Wednesday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("13th Match", R.drawable.iplkxiiicon,R.drawable.iplmicon, "PCA Stadium - Punjab","22 April 2021, Thursday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("14th Match",R.drawable.iplcskicon, R.drawable.iplsrhicon, "M.A.Chidambaram Chepauk Stadium - Chennai","23 April 2021, Friday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("15th Match", R.drawable.iplrcbion,R.drawable.iplrricon, "M.Chinnaswamy Stadium - Bengaluru","24 April  2021, Saturday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("16th Match", R.drawable.iplsrhicon,R.drawable.iplrricon, "Feroz Shah Kotla Stadium - Delhi","25 April  2021, Sunday - 3:30 PM IST"));
        scheduleList.add(new ModelClass1("17th Match", R.drawable.iplmicon,R.drawable.iplsrhicon, "Wankhede Stadium - Mumbai","25 April  2021, Sunday -7:30 PM IST"));
        scheduleList.add(new ModelClass1("18th Match", R.drawable.iplkxiiicon,R.drawable.iplcskicon, "PCA Stadium - Punjab","26 April 2021, Monday, 3:30 PM IST"));
        scheduleList.add(new ModelClass1("19th Match", R.drawable.iplrcbion,R.drawable.ipldcicon, "M.Chinnaswamy Stadium - Bengaluru","27 April 2021, Tuesday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("20th Match", R.drawable.iplmicon,R.drawable.iplrricon, "Wankhede Stadium -Mumbai","28 April 2021, Wednesday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("21st Match", R.drawable.iplkkricon,R.drawable.iplcskicon,"Eden Gardens Stadium -Kolkata", "29 April  2021, Thursday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("22th Match", R.drawable.iplkxiiicon,R.drawable.iplcskicon, "R.G.I. Cricket Stadium - Hyderabad","30 April 2021, Friday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("23rd Match", R.drawable.iplrricon,R.drawable.ipldcicon, "Sawai Mansingh Stadium - Rajasthan","1 May 2021, Saturday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("24h Match", R.drawable.iplkxiiicon,R.drawable.ipldcicon, "PCA Stadium - Punjab","2 May 2021, Sunday - 3:30 PM IST"));
        scheduleList.add(new ModelClass1("25th Match", R.drawable.iplcskicon,R.drawable.iplrcbion, "M.A.Chidambaram Chepauk Stadium - Chennai","2 May 2021, Sunday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("26th Match", R.drawable.iplsrhicon,R.drawable.iplrricon, "R.G.I. Cricket Stadium","3 May 2021, Monday - 3:30 PM IST"));
        scheduleList.add(new ModelClass1("27th Match", R.drawable.iplmicon,R.drawable.iplcskicon, "Wankhede Stadium","4 May 2021, Tuesday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("28th Match", R.drawable.iplrcbion,R.drawable.iplkkricon, "M.Chinnaswamy Stadium -Bengaluru","5 May 2021, Wednesday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("29th Match", R.drawable.iplsrhicon,R.drawable.iplcskicon, "R.G.I. Cricket Stadium - Hyderabad","6 May 2021, Thursday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("30th Match", R.drawable.ipldcicon,R.drawable.iplrricon, "Feroz Shah Kotla Stadium - Delhi","7 May 2021, Friday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("31st Match", R.drawable.iplrcbion,R.drawable.iplkxiiicon, "M.Chinnaswamy Stadium - Bengaluru","8 May 2021, Saturday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("32nd Match", R.drawable.iplmicon,R.drawable.iplkkricon, "Wankhede Stadium - Mumbai","9 May 2021, Sunday - 3:30 PM IST"));
        scheduleList.add(new ModelClass1("33rd Match", R.drawable.iplrricon,R.drawable.iplrcbion, "Sawai Mansingh Stadium - Rajasthan","9 May 2021, Sunday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("34th Match", R.drawable.ipldcicon,R.drawable.iplcskicon, "Feroz Shah Kotla Stadium - Delhi","10 May 2021, Monday - 3:30 PM IST"));
        scheduleList.add(new ModelClass1("35th Match", R.drawable.iplsrhicon,R.drawable.iplkkricon, "R.G.I. Cricket Stadium - Hyderabad","11 May 2021, Tuesday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("36th Match", R.drawable.iplmicon,R.drawable.iplkxiiicon, "Wankhede Stadium - Mumbai","12 May 2021, Wednesday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("37th Match", R.drawable.iplcskicon,R.drawable.iplrricon, "M.A.Chidambaram Chepauk Stadium - Chennai","13 May 2021, Thursday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("38th Match", R.drawable.iplkxiiicon,R.drawable.ipldcicon, "PCA Stadium - Punjab","14 May 2021, Friday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("39th Match", R.drawable.iplkkricon,R.drawable.iplrcbion, "Eden Gardens Stadium - Kolkata","15 May 2021, Saturday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("40th Match", R.drawable.iplrricon,R.drawable.iplsrhicon, "Sawai Mansingh Stadium - Rajasthan","16 May 2021, Sunday - 3:30 PM IST"));
        scheduleList.add(new ModelClass1("41th Match", R.drawable.iplcskicon,R.drawable.iplmicon, "M.A.Chidambaram Chepauk Stadium - Chennai","16 May 2021, Sunday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("42th Match", R.drawable.iplkkricon,R.drawable.ipldcicon, "Eden Gardens Stadium - Kolkata","17 May 2021, Monday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("43th Match", R.drawable.iplkxiiicon,R.drawable.iplsrhicon, "PCA Stadium - Punjab","18 May 2021, Tuesday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("44th Match", R.drawable.iplrcbion,R.drawable.iplcskicon, "M.Chinnaswamy Stadium - Bengaluru ","19 May 2021, Wednesday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("45th Match", R.drawable.iplrricon,R.drawable.iplmicon, "Sawai Mansingh Stadium - Rajasthan","20 May 2021, Thursday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("46th Match", R.drawable.iplkkricon,R.drawable.iplkxiiicon, "Eden Gardens Stadium - Kolkata","21 May 2021, Friday - 4:00 PM IST"));
        scheduleList.add(new ModelClass1("47th Match", R.drawable.iplsrhicon,R.drawable.ipldcicon, "R.G.I. Cricket Stadium - Hyderabad ","22 May 2021, Saturday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("48th Match", R.drawable.iplmicon,R.drawable.iplrcbion, "Wankhede Stadium - Mumbai","23 May 2021, Sunday - 3:30 PM IST"));
        scheduleList.add(new ModelClass1("49th Match", R.drawable.iplcskicon,R.drawable.iplkkricon, "M.A.Chidambaram Chepauk Stadium - Chennai","23 May 2021, Sunday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("50th Match", R.drawable.iplkxiiicon,R.drawable.iplrricon, "PCA Stadium - Punjab","24 May 2021, Monday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("51st Match", R.drawable.ipldcicon,R.drawable.iplmicon, "Feroz Shah Kotla Stadium - Delhi","25 May 2021, Tuesday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("52nd Match", R.drawable.iplrcbion,R.drawable.iplsrhicon, "M.Chinnaswamy Stadium - Bengaluru","26 May 2021, Wednesday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("53rd Match", R.drawable.iplcskicon,R.drawable.iplkxiiicon, "M.A.Chidambaram Chepauk Stadium - Chennai","27 May 2021, Thursday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("54th Match", R.drawable.iplkkricon,R.drawable.iplrricon, "Eden Gardens Stadium - Kolkata","28 May 2021, Friday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("55th Match", R.drawable.ipldcicon,R.drawable.iplrcbion, "Feroz Shah Kotla Stadium - Delhi","29 May 2021, Saturday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("56th Match", R.drawable.iplsrhicon,R.drawable.iplmicon, "R.G.I. Cricket Stadium - Hyderabad","30 May 2021, Sunday - 7:30 PM IST"));
        // The last four entries swap the team drawables for iplhelp and iplic_help, in alternating
        // order, and carry TBD in place of a date. The numbered rows above them all use specific
        // drawables.
        scheduleList.add(new ModelClass1("Qualifier-1", R.drawable.iplhelp,R.drawable.iplic_help, "Eden Gardens - Kolkata","TBD, TBD - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("Eliminator", R.drawable.iplic_help,R.drawable.iplhelp, "M.Chinnaswamy Stadium - Bengaluru","TBD, TBD - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("Qualifier-2", R.drawable.iplhelp,R.drawable.iplic_help, "M.A.Chidambaram Chepauk Stadium - Chennai","TBD, TBD - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("FINAL", R.drawable.iplic_help,R.drawable.iplhelp, "Wankhede Stadium - Mumbai","TBD, TBD - 7:30 PM IST"));

    }

    /**
     * Must run after addlist. It creates the adapter from the current scheduleList and stores it
     * in the field the search listener filters through.
     */
    public void setUpRecylerView() {
        RecyclerView scheduleRecylerview = findViewById(R.id.recylerviewID);
        // Tells the RecyclerView that changes in adapter content do not alter its own size. It can
        // then skip a full relayout when the filter changes which rows are shown.
        scheduleRecylerview.setHasFixedSize(true);
        // A LinearLayoutManager with default settings lays the rows out in a single vertical
        // column, top to bottom in list order.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(iplScheduleList.this);
        // The adapter takes this activity as its context and the list built by addlist.
        adapter = new ScheduleAdapter(this, scheduleList);
        scheduleRecylerview.setLayoutManager(layoutManager);
        scheduleRecylerview.setAdapter(adapter);

    }

    /**
     * Asks the shared InterAd instance for a banner view, created with this activity as its
     * context. It then adds that view as a child of the rlBanner container, so it needs
     * setContentView to have run first.
     */
    private void LoadAd() {
        RelativeLayout rlBanner = findViewById(R.id.rlBanner);
        rlBanner.addView(InterAd.getInstance().showBanner(this));
    }

}
