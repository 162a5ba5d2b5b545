/*
 * Shows one text entry at a time from the list built by LoadContents, starting at a random index
 * and moving through it with wrapping next and previous buttons. Each entry's plain text is kept
 * in m_sText, so sharing and saving use it, while the view gets an HTML-styled copy. Saved entries
 * live in a static list that is filled from a "::"-joined preference string in onCreate and
 * written back when the user picks Exit in the back-press dialog. A theme dialog swaps the text
 * view's background, and every so many next taps an interstitial ad is shown.
 */
package com.application.LearnPhotographyTipsAndTricks;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.appbrain.AppBrain;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SMS_MainActivity  extends Activity implements View.OnClickListener,Serializable
{
    public static final String PREFS = "preferences";
    final CharSequence[] items = {
            "Default White","Azure", "Beige", "LightCyan", "MistyRose", "PaleTurquoise", "Wheat"
        };
    /**
     * CURRENT_IMAGE is the index of the entry on screen; IMAGE_LAST is recomputed from the list
     * size on every step, so its starting value of 40 is never used for navigation.
     */
    int IMAGE_FIRST=0,IMAGE_LAST=40,CURRENT_IMAGE=0;
    private String m_sText=null;
    private static final long serialVersionUID = 1L;
    private InterstitialAd interstitialAd;
    /**
     * Static, so the list outlives a recreated activity within the same process; this is why
     * onCreate checks contains before adding entries read back from preferences.
     */
    private static List<String> mySavedList=new ArrayList<String>();
    private TextView tv=null;int iAdCount=0;
    List<String> quotes = new ArrayList<String>();
    Context mContext=null;
    private AlertDialog adExit = null;
    int position = 0;
    /*
     * Getters for retrieving list.
     */
    public static List<String> getMySavedList() {
        return mySavedList;
    }
    /*
     * Setter for list of saved messages.
     */
    public static Boolean setMySavedList(List<String> mySavedList) {
        // Only the last element of the argument is examined, so passing ["a", "b"] adds just "b";
        // saveTip always passes a one-element list.
        String str = new String();
        Boolean addedSuccess=false;
        for(int i=0;i<mySavedList.size();i++){
            str = mySavedList.get(i);
        }
        // Returns true only when the entry was new; saveTip turns this into its toast text.
        if(!SMS_MainActivity.mySavedList.contains(str)){
            SMS_MainActivity.mySavedList.add(str);
            addedSuccess = true;
        }
        return addedSuccess;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        //Google AdMob 
        interstitialAd = new InterstitialAd(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest = new AdRequest();
        interstitialAd.loadAd(adRequest);
        
        AppBrain.init(this);
        setContentView(R.layout.activity_sms__main);
        mContext = this.getBaseContext();
        // The entries must be loaded before addImages runs, since it indexes into the list
        // straight away.
        LoadContents load = new LoadContents();
        quotes = load.populateList();
        addImages();
        SharedPreferences listPrefs = getSharedPreferences(PREFS,Context.MODE_PRIVATE);
        String savedMessages = listPrefs.getString("usersavedlist","");
        // An empty stored value means nothing was saved, so the split is skipped.
        if(savedMessages.length() > 0){
            String[] strArry = savedMessages.split("::");
            for(int i=0;i<strArry.length;i++){
                if(!mySavedList.contains(strArry[i]))
                    mySavedList.add(strArry[i]);
            }
        }
    ImageButton bShareButton = (ImageButton)findViewById(R.id.shareButton);
    findViewById(R.id.styleButton).setOnClickListener(new HandleClick());
    bShareButton.setImageResource(R.drawable.share);
    bShareButton.setOnClickListener(this);
    }
    private void showSelectStyleDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select Theme");
        builder.setPositiveButton("Apply",
            new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int id) {
            	  
              }
            });
        builder.setNegativeButton("Cancel", null);
        // The checked row starts at position, so reopening the dialog shows the last theme picked;
        // the background changes as soon as a row is tapped, before either button is pressed.
        builder.setSingleChoiceItems(items, position, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                if(("Default White").equals(items[item])){
                	position=item;tv.setBackgroundResource(R.drawable.roundedcorner);
                }else if(("Azure").equals(items[item])){
                	position=item;tv.setBackgroundResource(R.drawable.pattern1);
                }else if(("Beige").equals(items[item])){
                	position=item;tv.setBackgroundResource(R.drawable.pattern2);
                }else if(("LightCyan").equals(items[item])){
                	tv.setBackgroundResource(R.drawable.pattern3);position = item;
                }else if(("MistyRose").equals(items[item])){
                	tv.setBackgroundResource(R.drawable.pattern4);position = item;
                }else if(("PaleTurquoise").equals(items[item])){
                	tv.setBackgroundResource(R.drawable.pattern5); position = item;
                }else if(("Wheat").equals(items[item])){
                	tv.setBackgroundResource(R.drawable.pattern6);position = item;
                }
            }
        });
        builder.show();
    }
    
    /*
   *  Shows a random quote and sets up the next and previous buttons.
   */
  private void addImages(){
      Random rand=new Random();
      // Draws an index from 0 to quotes.size() - 1; with 36 quotes, nextInt(36) gives 0 to 35. The
      // quotes list must not be empty, or nextInt throws.
      int randomNum=IMAGE_FIRST+rand.nextInt(quotes.size()-1-IMAGE_FIRST+1);
      CURRENT_IMAGE = randomNum;
      Log.e("CNH","Rand value="+randomNum);
          tv = (TextView)findViewById(R.id.quote); 
          tv.setMovementMethod(new ScrollingMovementMethod());
          tv.setTextSize(16);
          String quote = quotes.get(randomNum);
          setText(quote); //saves as instance variable
          // A tab opens a red underlined span, a carriage return closes it, and a newline becomes
          // a line break; the whole entry is then wrapped in bold.
          quote = quote.replace("\t","<u><font color='red' size='18px'>").replace("\r","</font></u>").replace("\n", "<br />");
          tv.setText(Html.fromHtml("<b>"+quote+"</b>"));
          ImageButton bNext = (ImageButton)findViewById(R.id.imgnext);
          ImageButton bPrevious = (ImageButton)findViewById(R.id.imgprevious);
          bNext.setImageResource(R.drawable.next);
          bPrevious.setImageResource(R.drawable.previous);
          findViewById(R.id.imgnext).setOnClickListener(new HandleClick());
          findViewById(R.id.imgprevious).setOnClickListener(new HandleClick());
  } 
  
  public static List<String> getListOfSavedMessages(){
      return mySavedList;
  }
  
  @SuppressLint("ShowToast")
  private class HandleClick implements View.OnClickListener {
      @SuppressLint("ResourceAsColor")
      public void onClick(View v) {
          // Resource IDs are compared, so one listener instance serves the next, previous and
          // style buttons.
          if (v.getId() == findViewById(R.id.imgnext).getId()){
              // The count rises once per next tap and is tested before the increment: tap 8 sees 7
              // and shows an ad, the reset to -5 becomes -4 after that tap, and the following ad
              // comes 12 taps later; previous taps don't count.
              if(iAdCount==7){
                  // Falls back to an AppBrain interstitial when the AdMob ad has not finished
                  // loading.
                  if(interstitialAd.isReady()){
                      interstitialAd.show();
                  }
                  else{
                      AppBrain.getAds().showInterstitial(getApplicationContext());
                  }
                  iAdCount=-5;
              }
              int id = getNextImageNumber(1);
              tv = (TextView)findViewById(R.id.quote);
              tv.setTextSize(16);
              String quote = quotes.get(id);
              setText(quote);
              quote = quote.replace("\t","<u><font color='red' size='18px'>").replace("\r","</font></u>").replace("\n", "<br />");
              tv.setText(Html.fromHtml("<b>"+quote+"</b>"));
              iAdCount++;
          } else if (v.getId() == findViewById(R.id.imgprevious).getId()){
              //previous button
              int id = getNextImageNumber(2);
              // This local view shadows the tv field but refers to the same quote view.
              TextView tv = (TextView)findViewById(R.id.quote);
              tv.setMovementMethod(new ScrollingMovementMethod());
              tv.setTextSize(16);
              String quote = quotes.get(id);
              setText(quote);
              quote = quote.replace("\t","<u><font color='red' size='18px'>").replace("\r","</font></u>").replace("\n", "<br />");
              tv.setText(Html.fromHtml("<b>"+quote+"</b>"));
          } else if(v.getId() == findViewById(R.id.styleButton).getId()){
              showSelectStyleDialog();
          }
          
      }
  }
  
  public void showToast(String message){
      Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
  }
  
  public int getNextImageNumber(int nextorPrevious){
      /*
       * 1 means next and 2 means previous
       */
      IMAGE_LAST = quotes.size()-1;
      if(nextorPrevious == 1){
          if(CURRENT_IMAGE==IMAGE_LAST) {
              CURRENT_IMAGE = IMAGE_FIRST;
          }else{
              CURRENT_IMAGE++;
          }
          return CURRENT_IMAGE; 
      } else {
          // With 36 quotes, going back from index 0 lands on 35, and going forward from 35 lands
          // on 0.
          if(CURRENT_IMAGE==IMAGE_FIRST) {
              CURRENT_IMAGE = IMAGE_LAST;
          }else{
              CURRENT_IMAGE--;  
          } 
          return CURRENT_IMAGE;
      }
      
  }
  
    
  @Override
  public void onBackPressed() {
      // super is not called, so Back only opens this dialog, and the activity closes only through
      // one of its buttons.
      LayoutInflater factory = LayoutInflater.from(this);
      final View textEntryView = factory.inflate(R.layout.all_apps, null);
         adExit = new AlertDialog.Builder(this)
         .setView(textEntryView)
         .setPositiveButton("Rate App", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
               // Opens the store page from Constants and closes the activity; only the Exit path
               // writes the saved list to preferences.
               Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(Constants.APP_MARKET_URL));
               startActivity(goToMarket);
               adExit.dismiss();
               finish();
            }
         })
         .setNeutralButton("Exit", new DialogInterface.OnClickListener() {
                 public void onClick(DialogInterface dialog, int whichButton) {
                     adExit.dismiss();
                     // The cache is cleared and the list saved before finish, while the activity
                     // is still alive.
                     File cacheDir=mContext.getCacheDir();
                     if(cacheDir!=null && cacheDir.isDirectory()){
                         deleteDir(cacheDir);
                     }
                     saveListOfMessages(mySavedList);
                     finish();
                 }
             })
         .show();
  }
  
  public void saveListOfMessages(List<String> stringList){
      SharedPreferences listPrefs = getSharedPreferences(PREFS,Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = listPrefs.edit();
      // Entries are joined with "::" and no trailing separator, so ["a", "b"] is stored as "a::b",
      // matching the split in onCreate.
      String joinedList = "";
      for(int i=0;i<stringList.size();i++){
          if(i<stringList.size()-1){
              joinedList=joinedList+stringList.get(i)+"::";
          }else{
              joinedList=joinedList+stringList.get(i);
          }
      }
      editor.putString("usersavedlist", joinedList);
      // Per SharedPreferences.Editor, clear is applied before the other edits on commit whatever
      // the call order, so the new "usersavedlist" value is kept while other keys are removed.
      editor.clear();
      editor.commit();
  }
  
  public void deleteDir(File mDir)
  {
      try{
          if(mDir != null && mDir.isDirectory())
          {
              // Plain files directly in the cache directory are deleted; of each child directory
              // only the entries inside are deleted, and the directory itself is kept.
              File[] files = mDir.listFiles();
    if(files.length>0){
      for (int i=0; i< files.length; i++)
      {
          File[] innerFiles = files[i].listFiles();
          // listFiles returns null for a plain file, which marks it for direct deletion.
          if(innerFiles==null){
              files[i].delete();
              continue;
          }
          for(int x=0;x<innerFiles.length;x++){
              innerFiles[x].delete();
          }
      }
    }
          }
      } catch(Exception e)
      {
          // Any failure during cleanup is logged and otherwise ignored, so the exit flow carries
          // on.
          Log.e("Cache","failed cache clean");
      }
  }
  public void downloadUrl(View v) {

  }
  public void saveTip(View v) {
      List<String> tip = new ArrayList<String>();
      // Saves the plain text of the entry on screen, not the HTML-styled copy.
      tip.add(getText());
      showToast(setMySavedList(tip) ? "Tip saved" : "Tip already saved");
  }
  public void showSavedTips(View v) {
      startActivity(new Intent(this, ListOfSavedMessages.class));
  }
  @Override
  public void onClick(View v) {
      // Shares the plain text of the current entry through the system chooser; this is the
      // activity's own listener, attached only to the share button.
      Intent iShare = new Intent(Intent.ACTION_SEND);
      iShare.putExtra(Intent.EXTRA_TEXT,getText());
      iShare.setType("text/plain");
      startActivity(Intent.createChooser(iShare,"Select option to Share:"));
  }
  /**
   * Called with the raw entry before markup is added, keeping the value free of HTML for saving
   * and sharing.
   */
  public void setText(String m_sText) {
        this.m_sText = m_sText;
  }
  public String getText() {
  return m_sText;
  }
}
