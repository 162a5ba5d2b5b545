/*
 * Lists the strings from SMS_MainActivity.getListOfSavedMessages() and sends a tapped one to the
 * system share chooser as plain text. onCreate starts loading an interstitial and initialises
 * AppBrain. onBackPressed later shows one of those ads, paced by the static iCount, and always
 * finishes.
 */
package com.application.LearnPhotographyTipsAndTricks;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.appbrain.AppBrain;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;

import java.util.Iterator;
import java.util.List;

public class ListOfSavedMessages extends Activity{
	
	/**
	 * Static, so the count is shared by every instance and lasts as long as the process does,
	 * rather than restarting with each new screen.
	 */
	static int iCount=0;
	private InterstitialAd interstitialAd;
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// Create the interstitial.
		interstitialAd = new InterstitialAd(this, "ca-app-pub-0000000000000000/0000000000");
		// Create ad request.
		AdRequest adRequest = new AdRequest();
		// Begin loading your interstitial.
		interstitialAd.loadAd(adRequest);
		
		AppBrain.init(this);
		setContentView(R.layout.activity_list);
		final ListView listView=(ListView) findViewById(R.id.listview);
		int i=0;
		List<String> listOfSavedMessages=SMS_MainActivity.getListOfSavedMessages();
		String arrListOfSavedMessages[]=new String[listOfSavedMessages.size()];
		Iterator<String> iterator=listOfSavedMessages.iterator();
		while(iterator.hasNext()){
			arrListOfSavedMessages[i]=iterator.next();
			i++;
		}
		// The array is never null here. An empty list skips the adapter, so the list view stays
		// empty, though the click listener is still set.
		if(arrListOfSavedMessages!=null && arrListOfSavedMessages.length>0)
		{
			ArrayAdapter<String> adapter=new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1, arrListOfSavedMessages);
			if (adapter!=null && !adapter.isEmpty())
				listView.setAdapter(adapter);
		}
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> av, View v,
					int pos, long id) {
				onListItemClick(v, pos, id);
				
			}

			// Shares the selected message as plain text
			private void onListItemClick(View v, int pos, long id) {
				Intent iShare=new Intent(Intent.ACTION_SEND);
				String message=(String)listView.getItemAtPosition(pos);
				iShare.putExtra(Intent.EXTRA_TEXT, message);
				iShare.setType("text/plain");
				startActivity(Intent.createChooser(iShare, "select any from the list:"));
				
			}
		});
	}
	
	
	@Override
	public void onBackPressed() {
		// Trace with FAIL_COUNT 3: presses one to three raise iCount from 0 to 3. The fourth press
		// finds 3, shows an ad, resets to 0, then increments to 1. Ads therefore come on the 4th
		// press and every 3rd press after.
		if(iCount==Constants.FAIL_COUNT)
		{
			if (interstitialAd.isReady()) {
		        interstitialAd.show();
		      } else {
		        AppBrain.getAds().showInterstitial(getApplicationContext());
		      }
			iCount=0;
		}
		iCount++;
		finish();
	}
	
}
