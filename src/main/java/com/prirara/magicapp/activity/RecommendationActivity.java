/*
 * Shows seven colored recommendation rows whose text, colors, icons and tappability depend on two
 * indices: an option read from the shared app preferences under "option" and a duration position
 * passed in the launching intent. onCreate calls initById to bind views and preload the colors and
 * twenty string arrays, then reads both indices and calls setArrayAsSelectedOption. That method
 * picks one of five setValuesForOptionN methods, and each one switches on durationPosition 0–3 to
 * choose an array and a color pattern. A tap on a tappable row opens PreferenceActivity with the
 * row index and the same duration position, and the toolbar offers up navigation and a jump to
 * MainActivity.
 */
package com.prirara.magicapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirara.magicapp.Constants.AppPreferences;
import com.prirara.magicapp.R;

/**
 * Acts as the click listener for all seven row containers, so onClick has to tell the rows apart
 * by view id.
 */
public class RecommendationActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Holds this activity itself; it is set in onCreate before initById runs, because initById
     * reads colors and string arrays through it.
     */
    private Context context;
    private Toolbar toolbar;
    private AppPreferences myAppPreference;
    /**
     * neutralTv is the legend label. Each fill method first resets it to "Neutral" on the neutral
     * color, and two cases then relabel it.
     */
    private TextView infoClickTv,neutralTv;
    private RelativeLayout listLL1,listLL2;
    private LinearLayout titleLL,titleLL2;
    /**
     * Replaced with a new Intent on every row tap, so it only ever holds the most recent
     * PreferenceActivity request.
     */
    private Intent intent;
    /**
     * The seven tappable row containers, top to bottom. Their background color and clickable flag
     * are rewritten by every case of the fill methods.
     */
    private LinearLayout optionTVLL1,optionTVLL2,optionTVLL3,optionTVLL4,optionTVLL5,optionTVLL6,optionTVLL7;
    /**
     * Row texts matching optionTVLL1..7. Every case writes all seven, but tv1's text color is
     * never set, so it keeps the layout value.
     */
    private TextView tv1,tv2,tv3,tv4,tv5,tv6,tv7;
    /**
     * Resolved once in initById as packed color ints so that the fill methods can reuse them
     * without further resource lookups.
     */
    private int greenColor,redColor,whiteColor,blackColor,neutralColor,yellowColor;
    /**
     * Icons exist only for rows 1–5, so in rows 6 and 7 only the background and text color change.
     */
    private ImageView iv1,iv2,iv3,iv4,iv5;
    /**
     * The first digit is the option (1–5, matching selectedOption 0–4) and the second is
     * durationPosition + 1. Each array must hold at least seven items, because the fill methods
     * read indices 0–6.
     */
    private String[] arrayText11,arrayText12,arrayText13,arrayText14;
    private String[] arrayText21,arrayText22,arrayText23,arrayText24;
    private String[] arrayText31,arrayText32,arrayText33,arrayText34;
    private String[] arrayText41,arrayText42,arrayText43,arrayText44;
    private String[] arrayText51,arrayText52,arrayText53,arrayText54;
    /**
     * selectedOption chooses the fill method and durationPosition chooses the case inside it. Both
     * start at 0, which is what remains if nothing overwrites them.
     */
    private int selectedOption,durationPosition;
    private TextView toolbarTitle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The super call must come first so that the activity is set up before setContentView
        // inflates the layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recommendation);
        context = this;
        // Must run before the next line, because it assigns myAppPreference and every view and
        // array that the fill methods use.
        initById();
        // Only 0–4 reach a fill method. Any other stored value makes setArrayAsSelectedOption do
        // nothing and leaves the rows as the layout defines them.
        selectedOption =myAppPreference.getIntOption("option");

        // The extra is read only when present. Without it durationPosition stays 0, so the caller
        // gets the first duration case of the chosen option.
        if(getIntent()!=null && getIntent().hasExtra("durationPosition")){
            durationPosition = getIntent().getIntExtra("durationPosition",0);

        }
        // The rows are filled only once here. A later change to the stored option has no effect
        // until the activity is recreated.
        setArrayAsSelectedOption();


    }

    private void initById() {


        // The built-in title is blanked so that only the custom toolbar_title text view shows the
        // heading.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        // Has to precede the getSupportActionBar calls below, which would otherwise return null
        // and throw.
        setSupportActionBar(toolbar);
        toolbarTitle.setText(getResources().getString(R.string.TT_recommendations));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Replaces the default up arrow. Pressing it arrives in onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.back_ic);
        getSupportActionBar().show();
        // This is the only place the preferences object is obtained, which is why onCreate reads
        // the option after initById.
        myAppPreference = AppPreferences.getInstance(this);
        titleLL = (LinearLayout)findViewById(R.id.titleLL);
        titleLL2 = (LinearLayout)findViewById(R.id.titleLL2);
        infoClickTv = (TextView)findViewById(R.id.infoClickTv);
        neutralTv = (TextView) findViewById(R.id.neutralTv);
        // setOnClickListener also marks the view clickable. These calls therefore have to run
        // before the fill methods, whose setClickable(false) calls would otherwise be undone.
        optionTVLL1 = (LinearLayout)findViewById(R.id.optionTVLL1);
        optionTVLL1.setOnClickListener(this);
        tv1 = (TextView)findViewById(R.id.tv1);
        // The image ids use a capital I (Iv1..Iv5), unlike the other ids.
        iv1 = (ImageView)findViewById(R.id.Iv1);
        optionTVLL2 = (LinearLayout)findViewById(R.id.optionTVLL2);
        optionTVLL2.setOnClickListener(this);
        tv2 = (TextView)findViewById(R.id.tv2);
        iv2 = (ImageView)findViewById(R.id.Iv2);
        optionTVLL3 = (LinearLayout)findViewById(R.id.optionTVLL3);
        optionTVLL3.setOnClickListener(this);
        iv3 = (ImageView)findViewById(R.id.Iv3);
        tv3 = (TextView)findViewById(R.id.tv3);
        optionTVLL4 = (LinearLayout)findViewById(R.id.optionTVLL4);
        optionTVLL4.setOnClickListener(this);
        iv4 = (ImageView)findViewById(R.id.Iv4);
        tv4 = (TextView)findViewById(R.id.tv4);
        optionTVLL5 = (LinearLayout)findViewById(R.id.optionTVLL5);
        optionTVLL5.setOnClickListener(this);
        iv5 = (ImageView)findViewById(R.id.Iv5);
        tv5 = (TextView)findViewById(R.id.tv5);
        optionTVLL6 = (LinearLayout)findViewById(R.id.optionTVLL6);
        optionTVLL6.setOnClickListener(this);
        // Rows 6 and 7 are bound without an image view, matching the five icon fields.
        tv6 = (TextView)findViewById(R.id.tv6);
        optionTVLL7 = (LinearLayout)findViewById(R.id.optionTVLL7);
        optionTVLL7.setOnClickListener(this);
        tv7 = (TextView)findViewById(R.id.tv7);
       // Converts the color resources once into ints for setBackgroundColor and setTextColor.
       greenColor =  context.getResources().getColor(R.color.colorGreen);
        redColor =  context.getResources().getColor(R.color.colorRed);
        whiteColor =  context.getResources().getColor(R.color.colorWhite);
        blackColor =  context.getResources().getColor(R.color.blackColor);
        neutralColor =  context.getResources().getColor(R.color.colorNeutral);
        yellowColor =  context.getResources().getColor(R.color.colorYellow);
        // arrayText11, arrayText41 and arrayText51 all load the same resource, so the duration-0
        // texts for options 1, 4 and 5 are identical.
        arrayText11 = context.getResources().getStringArray(R.array.arrayRecommOption145_1);
        // Loaded again below for arrayText42, so duration 1 shows the same texts for options 1 and
        // 4.
        arrayText12 = context.getResources().getStringArray(R.array.arrayRecommOption14_2);
        arrayText13 = context.getResources().getStringArray(R.array.arrayRecommOption13);
        arrayText14 = context.getResources().getStringArray(R.array.arrayRecommOption14);
         // Lines for options 2 and 3 load the same four resources in the same order. With their
         // identical fill methods, those two options render the same screen.
         arrayText21 = context.getResources().getStringArray(R.array.arrayRecommOption23_1);
        arrayText22 = context.getResources().getStringArray(R.array.arrayRecommOption23_2);
        arrayText23 = context.getResources().getStringArray(R.array.arrayRecommOption234_3);
        arrayText24 = context.getResources().getStringArray(R.array.arrayRecommOption234_4);
        arrayText31 = context.getResources().getStringArray(R.array.arrayRecommOption23_1);
        arrayText32 = context.getResources().getStringArray(R.array.arrayRecommOption23_2);
        arrayText33 = context.getResources().getStringArray(R.array.arrayRecommOption234_3);
        arrayText34 = context.getResources().getStringArray(R.array.arrayRecommOption234_4);
        arrayText41 = context.getResources().getStringArray(R.array.arrayRecommOption145_1);
        arrayText42 = context.getResources().getStringArray(R.array.arrayRecommOption14_2);
        // Option 4 reuses option 1's arrays for durations 0–1 and the shared 234 arrays for
        // durations 2–3.
        arrayText43 = context.getResources().getStringArray(R.array.arrayRecommOption234_3);
        arrayText44 = context.getResources().getStringArray(R.array.arrayRecommOption234_4);
        arrayText51 = context.getResources().getStringArray(R.array.arrayRecommOption145_1);
        // Only option 5's arrays for durations 1–3 come from resources no other option loads.
        arrayText52 = context.getResources().getStringArray(R.array.arrayRecommOption5_2);
        arrayText53 = context.getResources().getStringArray(R.array.arrayRecommOption5_3);
        arrayText54 = context.getResources().getStringArray(R.array.arrayRecommOption5_4);


    }

    // Fills the rows for the option stored in preferences and the chosen duration.
    public void setArrayAsSelectedOption(){
        // The mapping is selectedOption 0→option 1 … 4→option 5. For example, a stored 3 calls
        // setValuesForOption4, and a stored 7 matches no branch and changes nothing.
        if(selectedOption==0){
            setValuesForOption1();

        }else if (selectedOption==1){
           setValuesForOption2();
        }else if (selectedOption==2){
            setValuesForOption3();
        }else if (selectedOption==3){
            setValuesForOption4();
        }else if (selectedOption==4){
            setValuesForOption5();
        }
    }

    public void setValuesForOption1()
    {
        // The legend is reset before the switch so that each case starts from "Neutral". Options 4
        // and 5 rely on this before overriding it in one case.
        neutralTv.setBackgroundColor(neutralColor);
        neutralTv.setTextColor(blackColor);
        neutralTv.setText("Neutral");
        // An array with fewer than seven items throws on the first missing index. The catch below
        // then stops the case partway, so earlier rows are updated and later ones keep their
        // previous state.
        try{
            // Only 0–3 are handled. Any other durationPosition matches no case, so just the legend
            // above is applied.
            switch (durationPosition){
                case 0:
                    // Rows 1–4 are green and rows 5–7 red. Across all the fill methods, a row
                    // whose background isn't red also gets black text, a visible icon (rows 1–5)
                    // and clickable=true, while red rows get white text, no icon and
                    // clickable=false.
                    tv1.setText(arrayText11[0]);
                    tv2.setText(arrayText11[1]);
                    tv3.setText(arrayText11[2]);
                    tv4.setText(arrayText11[3]);
                    tv5.setText(arrayText11[4]);
                    tv6.setText(arrayText11[5]);
                    tv7.setText(arrayText11[6]);
                    optionTVLL1.setBackgroundColor(greenColor);
                    optionTVLL2.setBackgroundColor(greenColor);
                    optionTVLL3.setBackgroundColor(greenColor);
                    optionTVLL4.setBackgroundColor(greenColor);
                    optionTVLL5.setBackgroundColor(redColor);
                    optionTVLL6.setBackgroundColor(redColor);
                    optionTVLL7.setBackgroundColor(redColor);
                    iv1.setVisibility(View.VISIBLE);
                    iv2.setVisibility(View.VISIBLE);
                    iv3.setVisibility(View.VISIBLE);
                    iv4.setVisibility(View.VISIBLE);
                    // Row 5 is red here, so its icon is hidden to follow the rule that only
                    // non-red rows show one.
                    iv5.setVisibility(View.GONE);
                    tv2.setTextColor(blackColor);
                    tv3.setTextColor(blackColor);
                    tv4.setTextColor(blackColor);
                    tv5.setTextColor(whiteColor);
                    tv6.setTextColor(whiteColor);
                    tv7.setTextColor(whiteColor);
                    optionTVLL1.setClickable(true);
                    optionTVLL2.setClickable(true);
                    optionTVLL3.setClickable(true);
                    optionTVLL4.setClickable(true);
                    // Disabled rows no longer receive touches as clicks, so onClick is reached
                    // only for the rows enabled in this case.
                    optionTVLL5.setClickable(false);
                    optionTVLL6.setClickable(false);
                    optionTVLL7.setClickable(false);
                    // Across all the fill methods, titleLL2 replaces titleLL exactly in the cases
                    // where some row uses the neutral or yellow color; here none does.
                    titleLL.setVisibility(View.VISIBLE);
                    titleLL2.setVisibility(View.GONE);

                    break;
                case 1:
                    // Same color and click pattern as case 0; only the texts come from
                    // arrayText12.
                    tv1.setText(arrayText12[0]);
                    tv2.setText(arrayText12[1]);
                    tv3.setText(arrayText12[2]);
                    tv4.setText(arrayText12[3]);
                    tv5.setText(arrayText12[4]);
                    tv6.setText(arrayText12[5]);
                    tv7.setText(arrayText12[6]);
                    optionTVLL1.setBackgroundColor(greenColor);
                    optionTVLL2.setBackgroundColor(greenColor);
                    optionTVLL3.setBackgroundColor(greenColor);
                    optionTVLL4.setBackgroundColor(greenColor);
                    optionTVLL5.setBackgroundColor(redColor);
                    optionTVLL6.setBackgroundColor(redColor);
                    optionTVLL7.setBackgroundColor(redColor);
                    iv1.setVisibility(View.VISIBLE);
                    iv2.setVisibility(View.VISIBLE);
                    iv3.setVisibility(View.VISIBLE);
                    iv4.setVisibility(View.VISIBLE);
                    iv5.setVisibility(View.GONE);

                    tv2.setTextColor(blackColor);
                    tv3.setTextColor(blackColor);
                    tv4.setTextColor(blackColor);
                    tv5.setTextColor(whiteColor);
                    tv6.setTextColor(whiteColor);
                    tv7.setTextColor(whiteColor);
                    optionTVLL1.setClickable(true);
                    optionTVLL2.setClickable(true);
                    optionTVLL3.setClickable(true);
                    optionTVLL4.setClickable(true);
                    optionTVLL5.setClickable(false);
                    optionTVLL6.setClickable(false);
                    optionTVLL7.setClickable(false);
                    titleLL.setVisibility(View.VISIBLE);
                    titleLL2.setVisibility(View.GONE);
                    break;
                case 2:
                    // Row 2 takes the neutral color. Like the green row 1 it stays clickable with
                    // an icon and black text, which is why titleLL2 is shown below.
                    tv1.setText(arrayText13[0]);
                    tv2.setText(arrayText13[1]);
                    tv3.setText(arrayText13[2]);
                    tv4.setText(arrayText13[3]);
                    tv5.setText(arrayText13[4]);
                    tv6.setText(arrayText13[5]);
                    tv7.setText(arrayText13[6]);
                    optionTVLL1.setBackgroundColor(greenColor);
                    optionTVLL2.setBackgroundColor(neutralColor);
                    optionTVLL3.setBackgroundColor(redColor);
                    optionTVLL4.setBackgroundColor(redColor);
                    optionTVLL5.setBackgroundColor(redColor);
                    optionTVLL6.setBackgroundColor(redColor);
                    optionTVLL7.setBackgroundColor(redColor);
                    iv1.setVisibility(View.VISIBLE);
                    iv2.setVisibility(View.VISIBLE);
                    iv3.setVisibility(View.GONE);
                    iv4.setVisibility(View.GONE);
                    iv5.setVisibility(View.GONE);


                    tv2.setTextColor(blackColor);
                    tv3.setTextColor(whiteColor);
                    tv4.setTextColor(whiteColor);
                    tv5.setTextColor(whiteColor);
                    tv6.setTextColor(whiteColor);
                    tv7.setTextColor(whiteColor);
                    optionTVLL1.setClickable(true);
                    optionTVLL2.setClickable(true);
                    optionTVLL3.setClickable(false);
                    optionTVLL4.setClickable(false);
                    optionTVLL5.setClickable(false);
                    optionTVLL6.setClickable(false);
                    optionTVLL7.setClickable(false);
                    // Both headers are always set, one visible and one gone, so that the previous
                    // state never leaves both showing.
                    titleLL.setVisibility(View.GONE);
                    titleLL2.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    // Rows 1–3 are green and tappable; rows 4–7 are red.
                    tv1.setText(arrayText14[0]);
                    tv2.setText(arrayText14[1]);
                    tv3.setText(arrayText14[2]);
                    tv4.setText(arrayText14[3]);
                    tv5.setText(arrayText14[4]);
                    tv6.setText(arrayText14[5]);
                    tv7.setText(arrayText14[6]);
                    optionTVLL1.setBackgroundColor(greenColor);
                    optionTVLL2.setBackgroundColor(greenColor);
                    optionTVLL3.setBackgroundColor(greenColor);
                    optionTVLL4.setBackgroundColor(redColor);
                    optionTVLL5.setBackgroundColor(redColor);
                    optionTVLL6.setBackgroundColor(redColor);
                    optionTVLL7.setBackgroundColor(redColor);


                    iv1.setVisibility(View.VISIBLE);
                    iv2.setVisibility(View.VISIBLE);
                    iv3.setVisibility(View.VISIBLE);
                    iv4.setVisibility(View.GONE);
                    iv5.setVisibility(View.GONE);

                    tv2.setTextColor(blackColor);
                    tv3.setTextColor(blackColor);
                    tv4.setTextColor(whiteColor);
                    tv5.setTextColor(whiteColor);
                    tv6.setTextColor(whiteColor);
                    tv7.setTextColor(whiteColor);
                    optionTVLL1.setClickable(true);
                    optionTVLL2.setClickable(true);
                    optionTVLL3.setClickable(true);
                    optionTVLL4.setClickable(false);
                    optionTVLL5.setClickable(false);
                    optionTVLL6.setClickable(false);
                    optionTVLL7.setClickable(false);
                    titleLL.setVisibility(View.VISIBLE);
                    titleLL2.setVisibility(View.GONE);
                    break;
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setValuesForOption2()

    {
        // Unlike option 1, the legend reset is inside the try, so a failure there is also caught.
        try{

            neutralTv.setBackgroundColor(neutralColor);
            neutralTv.setTextColor(blackColor);
            neutralTv.setText("Neutral");

        // This switch and setValuesForOption3 apply identical cases to identical resources.
        switch (durationPosition) {
            case 0:
                // Rows 1–2 are green and rows 3–7 red, so only the first two rows open
                // PreferenceActivity.
                tv1.setText(arrayText21[0]);
                tv2.setText(arrayText21[1]);
                tv3.setText(arrayText21[2]);
                tv4.setText(arrayText21[3]);
                tv5.setText(arrayText21[4]);
                tv6.setText(arrayText21[5]);
                tv7.setText(arrayText21[6]);
                optionTVLL1.setBackgroundColor(greenColor);
                optionTVLL2.setBackgroundColor(greenColor);
                optionTVLL3.setBackgroundColor(redColor);
                optionTVLL4.setBackgroundColor(redColor);
                optionTVLL5.setBackgroundColor(redColor);
                optionTVLL6.setBackgroundColor(redColor);
                optionTVLL7.setBackgroundColor(redColor);
                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.VISIBLE);
                iv3.setVisibility(View.GONE);
                iv4.setVisibility(View.GONE);
                iv5.setVisibility(View.GONE);

                tv2.setTextColor(blackColor);
                tv3.setTextColor(whiteColor);
                tv4.setTextColor(whiteColor);
                tv5.setTextColor(whiteColor);
                tv6.setTextColor(whiteColor);
                tv7.setTextColor(whiteColor);
                optionTVLL1.setClickable(true);
                optionTVLL2.setClickable(true);
                optionTVLL3.setClickable(false);
                optionTVLL4.setClickable(false);
                optionTVLL5.setClickable(false);
                optionTVLL6.setClickable(false);
                optionTVLL7.setClickable(false);
                titleLL.setVisibility(View.VISIBLE);
                titleLL2.setVisibility(View.GONE);
                break;
            case 1:
                tv1.setText(arrayText22[0]);
                tv2.setText(arrayText22[1]);
                tv3.setText(arrayText22[2]);
                tv4.setText(arrayText22[3]);
                tv5.setText(arrayText22[4]);
                tv6.setText(arrayText22[5]);
                tv7.setText(arrayText22[6]);
                // Row 3 is neutral here, which is why this case enables three rows and swaps to
                // titleLL2.
                optionTVLL1.setBackgroundColor(greenColor);
                optionTVLL2.setBackgroundColor(greenColor);
                optionTVLL3.setBackgroundColor(neutralColor);
                optionTVLL4.setBackgroundColor(redColor);
                optionTVLL5.setBackgroundColor(redColor);
                optionTVLL6.setBackgroundColor(redColor);
                optionTVLL7.setBackgroundColor(redColor);


                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.VISIBLE);
                iv3.setVisibility(View.VISIBLE);
                iv4.setVisibility(View.GONE);
                iv5.setVisibility(View.GONE);
                tv2.setTextColor(blackColor);
                tv3.setTextColor(blackColor);
                tv4.setTextColor(whiteColor);
                tv5.setTextColor(whiteColor);
                tv6.setTextColor(whiteColor);
                tv7.setTextColor(whiteColor);
                optionTVLL1.setClickable(true);
                optionTVLL2.setClickable(true);
                optionTVLL3.setClickable(true);
                optionTVLL4.setClickable(false);
                optionTVLL5.setClickable(false);
                optionTVLL6.setClickable(false);
                optionTVLL7.setClickable(false);
                // Setting titleLL2 before titleLL is harmless, because each gets an explicit
                // visibility.
                titleLL2.setVisibility(View.VISIBLE);
                titleLL.setVisibility(View.GONE);
                break;
            case 2:
                // Same color pattern as case 0; only the texts differ.
                tv1.setText(arrayText23[0]);
                tv2.setText(arrayText23[1]);
                tv3.setText(arrayText23[2]);
                tv4.setText(arrayText23[3]);
                tv5.setText(arrayText23[4]);
                tv6.setText(arrayText23[5]);
                tv7.setText(arrayText23[6]);
                optionTVLL1.setBackgroundColor(greenColor);
                optionTVLL2.setBackgroundColor(greenColor);
                optionTVLL3.setBackgroundColor(redColor);
                optionTVLL4.setBackgroundColor(redColor);
                optionTVLL5.setBackgroundColor(redColor);
                optionTVLL6.setBackgroundColor(redColor);
                optionTVLL7.setBackgroundColor(redColor);


                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.VISIBLE);
                iv3.setVisibility(View.GONE);
                iv4.setVisibility(View.GONE);
                iv5.setVisibility(View.GONE);
                tv2.setTextColor(blackColor);
                tv3.setTextColor(whiteColor);
                tv4.setTextColor(whiteColor);
                tv5.setTextColor(whiteColor);
                tv6.setTextColor(whiteColor);
                tv7.setTextColor(whiteColor);
                optionTVLL1.setClickable(true);
                optionTVLL2.setClickable(true);
                optionTVLL3.setClickable(false);
                optionTVLL4.setClickable(false);
                optionTVLL5.setClickable(false);
                optionTVLL6.setClickable(false);
                optionTVLL7.setClickable(false);
                titleLL.setVisibility(View.VISIBLE);
                titleLL2.setVisibility(View.GONE);
                break;
            case 3:
                // Rows 1–3 are green and tappable, using the shared 234_4 texts.
                tv1.setText(arrayText24[0]);
                tv2.setText(arrayText24[1]);
                tv3.setText(arrayText24[2]);
                tv4.setText(arrayText24[3]);
                tv5.setText(arrayText24[4]);
                tv6.setText(arrayText24[5]);
                tv7.setText(arrayText24[6]);
                optionTVLL1.setBackgroundColor(greenColor);
                optionTVLL2.setBackgroundColor(greenColor);
                optionTVLL3.setBackgroundColor(greenColor);
                optionTVLL4.setBackgroundColor(redColor);
                optionTVLL5.setBackgroundColor(redColor);
                optionTVLL6.setBackgroundColor(redColor);
                optionTVLL7.setBackgroundColor(redColor);
                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.VISIBLE);
                iv3.setVisibility(View.VISIBLE);
                iv4.setVisibility(View.GONE);
                iv5.setVisibility(View.GONE);
                tv2.setTextColor(blackColor);
                tv3.setTextColor(blackColor);
                tv4.setTextColor(whiteColor);
                tv5.setTextColor(whiteColor);
                tv6.setTextColor(whiteColor);
                tv7.setTextColor(whiteColor);
                optionTVLL1.setClickable(true);
                optionTVLL2.setClickable(true);
                optionTVLL3.setClickable(true);
                optionTVLL4.setClickable(false);
                optionTVLL5.setClickable(false);
                optionTVLL6.setClickable(false);
                optionTVLL7.setClickable(false);
                titleLL.setVisibility(View.VISIBLE);
                titleLL2.setVisibility(View.GONE);
                break;
        }


    }catch (Exception e){
        e.printStackTrace();
    }
}


    /**
     * Mirrors setValuesForOption2 case by case, with its arrays loaded from the same resources.
     */
    public void setValuesForOption3()

    {

        // Covers the legend reset and the whole switch, so any exception only prints a stack
        // trace.
        try{


        neutralTv.setBackgroundColor(neutralColor);
        neutralTv.setTextColor(blackColor);
        neutralTv.setText("Neutral");

        switch (durationPosition) {
            case 0:
                // Two green rows followed by five red ones, with titleLL shown.
                tv1.setText(arrayText31[0]);
                tv2.setText(arrayText31[1]);
                tv3.setText(arrayText31[2]);
                tv4.setText(arrayText31[3]);
                tv5.setText(arrayText31[4]);
                tv6.setText(arrayText31[5]);
                tv7.setText(arrayText31[6]);
                optionTVLL1.setBackgroundColor(greenColor);
                optionTVLL2.setBackgroundColor(greenColor);
                optionTVLL3.setBackgroundColor(redColor);
                optionTVLL4.setBackgroundColor(redColor);
                optionTVLL5.setBackgroundColor(redColor);
                optionTVLL6.setBackgroundColor(redColor);
                optionTVLL7.setBackgroundColor(redColor);

                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.VISIBLE);
                iv3.setVisibility(View.GONE);
                iv4.setVisibility(View.GONE);
                iv5.setVisibility(View.GONE);
                tv2.setTextColor(blackColor);
                tv3.setTextColor(whiteColor);
                tv4.setTextColor(whiteColor);
                tv5.setTextColor(whiteColor);
                tv6.setTextColor(whiteColor);
                tv7.setTextColor(whiteColor);
                optionTVLL1.setClickable(true);
                optionTVLL2.setClickable(true);
                optionTVLL3.setClickable(false);
                optionTVLL4.setClickable(false);
                optionTVLL5.setClickable(false);
                optionTVLL6.setClickable(false);
                optionTVLL7.setClickable(false);
                titleLL.setVisibility(View.VISIBLE);
                titleLL2.setVisibility(View.GONE);
                break;
            case 1:
                // Row 3 is neutral, so rows 1–3 are enabled and titleLL2 is shown.
                tv1.setText(arrayText32[0]);
                tv2.setText(arrayText32[1]);
                tv3.setText(arrayText32[2]);
                tv4.setText(arrayText32[3]);
                tv5.setText(arrayText32[4]);
                tv6.setText(arrayText32[5]);
                tv7.setText(arrayText32[6]);
                optionTVLL1.setBackgroundColor(greenColor);
                optionTVLL2.setBackgroundColor(greenColor);
                optionTVLL3.setBackgroundColor(neutralColor);
                optionTVLL4.setBackgroundColor(redColor);
                optionTVLL5.setBackgroundColor(redColor);
                optionTVLL6.setBackgroundColor(redColor);
                optionTVLL7.setBackgroundColor(redColor);


                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.VISIBLE);
                iv3.setVisibility(View.VISIBLE);
                iv4.setVisibility(View.GONE);
                iv5.setVisibility(View.GONE);
                tv2.setTextColor(blackColor);
                tv3.setTextColor(blackColor);
                tv4.setTextColor(whiteColor);
                tv5.setTextColor(whiteColor);
                tv6.setTextColor(whiteColor);
                tv7.setTextColor(whiteColor);
                optionTVLL1.setClickable(true);
                optionTVLL2.setClickable(true);
                optionTVLL3.setClickable(true);
                optionTVLL4.setClickable(false);
                optionTVLL5.setClickable(false);
                optionTVLL6.setClickable(false);
                optionTVLL7.setClickable(false);
                titleLL2.setVisibility(View.VISIBLE);
                titleLL.setVisibility(View.GONE);
                break;
            case 2:
                // Uses the shared 234_3 texts with the two-green-rows pattern.
                tv1.setText(arrayText33[0]);
                tv2.setText(arrayText33[1]);
                tv3.setText(arrayText33[2]);
                tv4.setText(arrayText33[3]);
                tv5.setText(arrayText33[4]);
                tv6.setText(arrayText33[5]);
                tv7.setText(arrayText33[6]);
                optionTVLL1.setBackgroundColor(greenColor);
                optionTVLL2.setBackgroundColor(greenColor);
                optionTVLL3.setBackgroundColor(redColor);
                optionTVLL4.setBackgroundColor(redColor);
                optionTVLL5.setBackgroundColor(redColor);
                optionTVLL6.setBackgroundColor(redColor);
                optionTVLL7.setBackgroundColor(redColor);
                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.VISIBLE);
                iv3.setVisibility(View.GONE);
                iv4.setVisibility(View.GONE);
                iv5.setVisibility(View.GONE);
                tv2.setTextColor(blackColor);
                tv3.setTextColor(whiteColor);
                tv4.setTextColor(whiteColor);
                tv5.setTextColor(whiteColor);
                tv6.setTextColor(whiteColor);
                tv7.setTextColor(whiteColor);
                optionTVLL1.setClickable(true);
                optionTVLL2.setClickable(true);
                optionTVLL3.setClickable(false);
                optionTVLL4.setClickable(false);
                optionTVLL5.setClickable(false);
                optionTVLL6.setClickable(false);
                optionTVLL7.setClickable(false);
                titleLL.setVisibility(View.VISIBLE);
                titleLL2.setVisibility(View.GONE);
                break;
            case 3:
                // Three green rows, then red.
                tv1.setText(arrayText34[0]);
                tv2.setText(arrayText34[1]);
                tv3.setText(arrayText34[2]);
                tv4.setText(arrayText34[3]);
                tv5.setText(arrayText34[4]);
                tv6.setText(arrayText34[5]);
                tv7.setText(arrayText34[6]);
                optionTVLL1.setBackgroundColor(greenColor);
                optionTVLL2.setBackgroundColor(greenColor);
                optionTVLL3.setBackgroundColor(greenColor);
                optionTVLL4.setBackgroundColor(redColor);
                optionTVLL5.setBackgroundColor(redColor);
                optionTVLL6.setBackgroundColor(redColor);
                optionTVLL7.setBackgroundColor(redColor);
                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.VISIBLE);
                iv3.setVisibility(View.VISIBLE);
                iv4.setVisibility(View.GONE);
                iv5.setVisibility(View.GONE);
                tv2.setTextColor(blackColor);
                tv3.setTextColor(blackColor);
                tv4.setTextColor(whiteColor);
                tv5.setTextColor(whiteColor);
                tv6.setTextColor(whiteColor);
                tv7.setTextColor(whiteColor);
                optionTVLL1.setClickable(true);
                optionTVLL2.setClickable(true);
                optionTVLL3.setClickable(true);
                optionTVLL4.setClickable(false);
                optionTVLL5.setClickable(false);
                optionTVLL6.setClickable(false);
                optionTVLL7.setClickable(false);
                titleLL.setVisibility(View.VISIBLE);
                titleLL2.setVisibility(View.GONE);
                break;
        }
    }catch (Exception e){
        e.printStackTrace();
    }
}

    /**
     * Differs from option 1 only in case 0 and in using the shared 234 arrays for durations 2 and
     * 3.
     */
    public void setValuesForOption4()

    {
        try{

        // This reset matters here, because case 0 replaces it with the yellow "Disagreement"
        // legend and the other cases keep "Neutral".
        neutralTv.setBackgroundColor(neutralColor);
        neutralTv.setTextColor(blackColor);
        neutralTv.setText("Neutral");

        switch (durationPosition) {
            case 0:
                // Worked example: option 3 in preferences and durationPosition 0 give rows 1–4
                // green, row 5 yellow and rows 6–7 red. All five icons show, rows 1–5 are
                // tappable, and titleLL2 is visible.
                tv1.setText(arrayText41[0]);
                tv2.setText(arrayText41[1]);
                tv3.setText(arrayText41[2]);
                tv4.setText(arrayText41[3]);
                tv5.setText(arrayText41[4]);
                tv6.setText(arrayText41[5]);
                tv7.setText(arrayText41[6]);
                optionTVLL1.setBackgroundColor(greenColor);
                optionTVLL2.setBackgroundColor(greenColor);
                optionTVLL3.setBackgroundColor(greenColor);
                optionTVLL4.setBackgroundColor(greenColor);
                // Row 5 is the only yellow row in this method. It is still treated as non-red, so
                // it gets black text, an icon and clickable=true.
                optionTVLL5.setBackgroundColor(yellowColor);
                optionTVLL6.setBackgroundColor(redColor);
                optionTVLL7.setBackgroundColor(redColor);
                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.VISIBLE);
                iv3.setVisibility(View.VISIBLE);
                iv4.setVisibility(View.VISIBLE);
                iv5.setVisibility(View.VISIBLE);

                tv2.setTextColor(blackColor);
                tv3.setTextColor(blackColor);
                tv4.setTextColor(blackColor);
                tv5.setTextColor(blackColor);
                tv6.setTextColor(whiteColor);
                tv7.setTextColor(whiteColor);
                optionTVLL1.setClickable(true);
                optionTVLL2.setClickable(true);
                optionTVLL3.setClickable(true);
                optionTVLL4.setClickable(true);
                optionTVLL5.setClickable(true);
                optionTVLL6.setClickable(false);
                optionTVLL7.setClickable(false);
                titleLL.setVisibility(View.GONE);
                titleLL2.setVisibility(View.VISIBLE);
                // Runs after the reset at the top, so for this case the legend reads
                // "Disagreement" on yellow to match row 5.
                neutralTv.setText("Disagreement");
                neutralTv.setTextColor(blackColor);
                neutralTv.setBackgroundColor(yellowColor);
                break;
            case 1:
                // Same layout as option 1 at duration 1, with the same resource texts.
                tv1.setText(arrayText42[0]);
                tv2.setText(arrayText42[1]);
                tv3.setText(arrayText42[2]);
                tv4.setText(arrayText42[3]);
                tv5.setText(arrayText42[4]);
                tv6.setText(arrayText42[5]);
                tv7.setText(arrayText42[6]);
                optionTVLL1.setBackgroundColor(greenColor);
                optionTVLL2.setBackgroundColor(greenColor);
                optionTVLL3.setBackgroundColor(greenColor);
                optionTVLL4.setBackgroundColor(greenColor);
                optionTVLL5.setBackgroundColor(redColor);
                optionTVLL6.setBackgroundColor(redColor);
                optionTVLL7.setBackgroundColor(redColor);
                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.VISIBLE);
                iv3.setVisibility(View.VISIBLE);
                iv4.setVisibility(View.VISIBLE);
                iv5.setVisibility(View.GONE);
                tv2.setTextColor(blackColor);
                tv3.setTextColor(blackColor);
                tv4.setTextColor(blackColor);
                tv5.setTextColor(whiteColor);
                tv6.setTextColor(whiteColor);
                tv7.setTextColor(whiteColor);
                optionTVLL1.setClickable(true);
                optionTVLL2.setClickable(true);
                optionTVLL3.setClickable(true);
                optionTVLL4.setClickable(true);
                optionTVLL5.setClickable(false);
                optionTVLL6.setClickable(false);
                optionTVLL7.setClickable(false);
                titleLL.setVisibility(View.VISIBLE);
                titleLL2.setVisibility(View.GONE);
                break;
            case 2:
                // Row 2 is neutral and only rows 1–2 are tappable, as in option 1 case 2, but with
                // the shared 234_3 texts.
                tv1.setText(arrayText43[0]);
                tv2.setText(arrayText43[1]);
                tv3.setText(arrayText43[2]);
                tv4.setText(arrayText43[3]);
                tv5.setText(arrayText43[4]);
                tv6.setText(arrayText43[5]);
                tv7.setText(arrayText43[6]);
                optionTVLL1.setBackgroundColor(greenColor);
                optionTVLL2.setBackgroundColor(neutralColor);
                optionTVLL3.setBackgroundColor(redColor);
                optionTVLL4.setBackgroundColor(redColor);
                optionTVLL5.setBackgroundColor(redColor);
                optionTVLL6.setBackgroundColor(redColor);
                optionTVLL7.setBackgroundColor(redColor);
                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.VISIBLE);
                iv3.setVisibility(View.GONE);
                iv4.setVisibility(View.GONE);
                iv5.setVisibility(View.GONE);
                tv2.setTextColor(blackColor);
                tv3.setTextColor(whiteColor);
                tv4.setTextColor(whiteColor);
                tv5.setTextColor(whiteColor);
                tv6.setTextColor(whiteColor);
                tv7.setTextColor(whiteColor);
                optionTVLL1.setClickable(true);
                optionTVLL2.setClickable(true);
                optionTVLL3.setClickable(false);
                optionTVLL4.setClickable(false);
                optionTVLL5.setClickable(false);
                optionTVLL6.setClickable(false);
                optionTVLL7.setClickable(false);
                titleLL2.setVisibility(View.VISIBLE);
                titleLL.setVisibility(View.GONE);
                break;
            case 3:
                // Rows 1–3 are green, matching the duration-3 pattern of options 1, 2 and 3.
                tv1.setText(arrayText44[0]);
                tv2.setText(arrayText44[1]);
                tv3.setText(arrayText44[2]);
                tv4.setText(arrayText44[3]);
                tv5.setText(arrayText44[4]);
                tv6.setText(arrayText44[5]);
                tv7.setText(arrayText44[6]);
                optionTVLL1.setBackgroundColor(greenColor);
                optionTVLL2.setBackgroundColor(greenColor);
                optionTVLL3.setBackgroundColor(greenColor);
                optionTVLL4.setBackgroundColor(redColor);
                optionTVLL5.setBackgroundColor(redColor);
                optionTVLL6.setBackgroundColor(redColor);
                optionTVLL7.setBackgroundColor(redColor);
                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.VISIBLE);
                iv3.setVisibility(View.VISIBLE);
                iv4.setVisibility(View.GONE);
                iv5.setVisibility(View.GONE);
                tv2.setTextColor(blackColor);
                tv3.setTextColor(blackColor);
                tv4.setTextColor(whiteColor);
                tv5.setTextColor(whiteColor);
                tv6.setTextColor(whiteColor);
                tv7.setTextColor(whiteColor);
                optionTVLL1.setClickable(true);
                optionTVLL2.setClickable(true);
                optionTVLL3.setClickable(true);
                optionTVLL4.setClickable(false);
                optionTVLL5.setClickable(false);
                optionTVLL6.setClickable(false);
                optionTVLL7.setClickable(false);
                titleLL.setVisibility(View.VISIBLE);
                titleLL2.setVisibility(View.GONE);
                break;
        }
    }catch (Exception e){
        e.printStackTrace();
    }
}


    /**
     * Shares case 0 with option 4, including the yellow row 5 and the "Disagreement" legend. It
     * differs in the later cases, including two neutral rows at duration 2.
     */
    public void setValuesForOption5()

    {
        try{

        // Reset before the switch so that only case 0 ends up with the yellow legend.
        neutralTv.setBackgroundColor(neutralColor);
        neutralTv.setTextColor(blackColor);
        neutralTv.setText("Neutral");

        switch (durationPosition) {
            case 0:
                tv1.setText(arrayText51[0]);
                tv2.setText(arrayText51[1]);
                tv3.setText(arrayText51[2]);
                tv4.setText(arrayText51[3]);
                tv5.setText(arrayText51[4]);
                tv6.setText(arrayText51[5]);
                tv7.setText(arrayText51[6]);
                optionTVLL1.setBackgroundColor(greenColor);
                optionTVLL2.setBackgroundColor(greenColor);
                optionTVLL3.setBackgroundColor(greenColor);
                optionTVLL4.setBackgroundColor(greenColor);
                // Row 5 is yellow and tappable, exactly as in option 4 case 0.
                optionTVLL5.setBackgroundColor(yellowColor);
                optionTVLL6.setBackgroundColor(redColor);
                optionTVLL7.setBackgroundColor(redColor);
                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.VISIBLE);
                iv3.setVisibility(View.VISIBLE);
                iv4.setVisibility(View.VISIBLE);
                iv5.setVisibility(View.VISIBLE);
                tv2.setTextColor(blackColor);
                tv3.setTextColor(blackColor);
                tv4.setTextColor(blackColor);
                tv5.setTextColor(blackColor);
                tv6.setTextColor(whiteColor);
                tv7.setTextColor(whiteColor);
                optionTVLL1.setClickable(true);
                optionTVLL2.setClickable(true);
                optionTVLL3.setClickable(true);
                optionTVLL4.setClickable(true);
                optionTVLL5.setClickable(true);
                optionTVLL6.setClickable(false);
                optionTVLL7.setClickable(false);
                titleLL2.setVisibility(View.VISIBLE);
                titleLL.setVisibility(View.GONE);
                // The relabel must come after the reset at the top of the method, or "Neutral"
                // would overwrite it.
                neutralTv.setText("Disagreement");
                neutralTv.setTextColor(blackColor);
                neutralTv.setBackgroundColor(yellowColor);
                break;
            case 1:
                // Rows 1–3 are green here, whereas option 4 at this duration has four.
                tv1.setText(arrayText52[0]);
                tv2.setText(arrayText52[1]);
                tv3.setText(arrayText52[2]);
                tv4.setText(arrayText52[3]);
                tv5.setText(arrayText52[4]);
                tv6.setText(arrayText52[5]);
                tv7.setText(arrayText52[6]);
                optionTVLL1.setBackgroundColor(greenColor);
                optionTVLL2.setBackgroundColor(greenColor);
                optionTVLL3.setBackgroundColor(greenColor);
                optionTVLL4.setBackgroundColor(redColor);
                optionTVLL5.setBackgroundColor(redColor);
                optionTVLL6.setBackgroundColor(redColor);
                optionTVLL7.setBackgroundColor(redColor);
                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.VISIBLE);
                iv3.setVisibility(View.VISIBLE);
                iv4.setVisibility(View.GONE);
                iv5.setVisibility(View.GONE);
                tv2.setTextColor(blackColor);
                tv3.setTextColor(blackColor);
                tv4.setTextColor(whiteColor);
                tv5.setTextColor(whiteColor);
                tv6.setTextColor(whiteColor);
                tv7.setTextColor(whiteColor);
                optionTVLL1.setClickable(true);
                optionTVLL2.setClickable(true);
                optionTVLL3.setClickable(true);
                optionTVLL4.setClickable(false);
                optionTVLL5.setClickable(false);
                optionTVLL6.setClickable(false);
                optionTVLL7.setClickable(false);
                titleLL.setVisibility(View.VISIBLE);
                titleLL2.setVisibility(View.GONE);
                break;
            case 2:
                tv1.setText(arrayText53[0]);
                tv2.setText(arrayText53[1]);
                tv3.setText(arrayText53[2]);
                tv4.setText(arrayText53[3]);
                tv5.setText(arrayText53[4]);
                tv6.setText(arrayText53[5]);
                tv7.setText(arrayText53[6]);
                optionTVLL1.setBackgroundColor(greenColor);
                // Rows 2 and 3 are both neutral, the only case with two neutral rows. Both stay
                // tappable with icons, and titleLL2 is shown.
                optionTVLL2.setBackgroundColor(neutralColor);
                optionTVLL3.setBackgroundColor(neutralColor);
                optionTVLL4.setBackgroundColor(redColor);
                optionTVLL5.setBackgroundColor(redColor);
                optionTVLL6.setBackgroundColor(redColor);
                optionTVLL7.setBackgroundColor(redColor);
                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.VISIBLE);
                iv3.setVisibility(View.VISIBLE);
                iv4.setVisibility(View.GONE);
                iv5.setVisibility(View.GONE);
                tv2.setTextColor(blackColor);
                tv3.setTextColor(blackColor);
                tv4.setTextColor(whiteColor);
                tv5.setTextColor(whiteColor);
                tv6.setTextColor(whiteColor);
                tv7.setTextColor(whiteColor);
                optionTVLL1.setClickable(true);
                optionTVLL2.setClickable(true);
                optionTVLL3.setClickable(true);
                optionTVLL4.setClickable(false);
                optionTVLL5.setClickable(false);
                optionTVLL6.setClickable(false);
                optionTVLL7.setClickable(false);

                titleLL2.setVisibility(View.VISIBLE);
                titleLL.setVisibility(View.GONE);
                break;
            case 3:
                tv1.setText(arrayText54[0]);
                tv2.setText(arrayText54[1]);
                tv3.setText(arrayText54[2]);
                tv4.setText(arrayText54[3]);
                tv5.setText(arrayText54[4]);
                tv6.setText(arrayText54[5]);
                tv7.setText(arrayText54[6]);
                // Only rows 1–2 are green, ending this method with the narrowest set of tappable
                // rows.
                optionTVLL1.setBackgroundColor(greenColor);
                optionTVLL2.setBackgroundColor(greenColor);
                optionTVLL3.setBackgroundColor(redColor);
                optionTVLL4.setBackgroundColor(redColor);
                optionTVLL5.setBackgroundColor(redColor);
                optionTVLL6.setBackgroundColor(redColor);
                optionTVLL7.setBackgroundColor(redColor);
                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.VISIBLE);
                iv3.setVisibility(View.GONE);
                iv4.setVisibility(View.GONE);
                iv5.setVisibility(View.GONE);
                tv2.setTextColor(blackColor);
                tv3.setTextColor(whiteColor);
                tv4.setTextColor(whiteColor);
                tv5.setTextColor(whiteColor);
                tv6.setTextColor(whiteColor);
                tv7.setTextColor(whiteColor);
                optionTVLL1.setClickable(true);
                optionTVLL2.setClickable(true);
                optionTVLL3.setClickable(false);
                optionTVLL4.setClickable(false);
                optionTVLL5.setClickable(false);
                optionTVLL6.setClickable(false);
                optionTVLL7.setClickable(false);
                titleLL.setVisibility(View.VISIBLE);
                titleLL2.setVisibility(View.GONE);
                break;
        }

    }catch (Exception e){
        e.printStackTrace();
    }
}

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu supplies homeMenuItem, which is handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.home_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The up arrow set in initById acts like the system back key and returns to the
            // previous screen.
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.homeMenuItem:
                // This local intent shadows the field, so a home jump leaves the field's last row
                // intent untouched.
                Intent intent=new Intent(this,MainActivity.class);
                // With CLEAR_TOP, an existing MainActivity in the task has every activity above it
                // removed, this one included, instead of a second copy being stacked on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent );
                break;
            default:
                break;
        }
        // The super call runs for every item, handled or not, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // selectedPosition is the zero-based row index, so row N sends N-1. The current
        // durationPosition is forwarded so that PreferenceActivity receives the same duration this
        // screen used.
        switch (v.getId()){
            case R.id.optionTVLL1:
                intent = new Intent(this,PreferenceActivity.class);
                // For example, with durationPosition 2, tapping row 1 starts PreferenceActivity
                // with selectedPosition 0 and durationPosition 2.
                intent.putExtra("selectedPosition", 0);
                intent.putExtra("durationPosition", durationPosition);
                startActivity(intent);
                break;
            case R.id.optionTVLL2:
                intent = new Intent(this,PreferenceActivity.class);
                intent.putExtra("selectedPosition", 1);
                intent.putExtra("durationPosition", durationPosition);
                startActivity(intent);
                break;
            case R.id.optionTVLL3:
                intent = new Intent(this,PreferenceActivity.class);
                intent.putExtra("selectedPosition", 2);
                intent.putExtra("durationPosition", durationPosition);
                startActivity(intent);
                break;
            case R.id.optionTVLL4:
                intent = new Intent(this,PreferenceActivity.class);
                // Row 4 is clickable only in the cases that color it green, such as option 1 at
                // durations 0 and 1.
                intent.putExtra("selectedPosition", 3);
                intent.putExtra("durationPosition", durationPosition);
                startActivity(intent);
                break;
            case R.id.optionTVLL5:
                intent = new Intent(this,PreferenceActivity.class);
                // Row 5 reaches here only when the fill method leaves it clickable, which happens
                // in the yellow case 0 of options 4 and 5.
                intent.putExtra("selectedPosition", 4);
                intent.putExtra("durationPosition", durationPosition);
                startActivity(intent);
                break;
            case R.id.optionTVLL6:
                intent = new Intent(this,PreferenceActivity.class);
                intent.putExtra("selectedPosition", 5);
                intent.putExtra("durationPosition", durationPosition);
                startActivity(intent);
                break;
            case R.id.optionTVLL7:
                intent = new Intent(this,PreferenceActivity.class);
                intent.putExtra("selectedPosition", 6);
                intent.putExtra("durationPosition", durationPosition);
                startActivity(intent);
                break;
        }
    }
}
