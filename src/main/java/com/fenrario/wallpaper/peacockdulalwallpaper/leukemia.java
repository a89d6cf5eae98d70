/*
 * Runs a prompt screen with a title, a question, a message, a rating bar and two buttons, with
 * every text read from the "preaching" preferences. onCreate parses the "sur" JSON into travestis
 * settings and builds tractor records from trackback31 and trackback32. Each record feeds a guard
 * chain: today's show and click counts must be below the record's limits, stored "subinay" must be
 * below 1, and "values" must be true. Only then does AdManager load or show an ad. AdManager.init
 * must run before any of these calls. The "replica" preference is shared with other screens: this
 * screen, the primary button and reports each write it, and onResume reads it to decide whether
 * the screen stays open or closes.
 */
package com.fenrario.wallpaper.peacockdulalwallpaper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;

import java.util.List;

public class leukemia extends Activity
{
/**
 * All but emptyString are filled once in onCreate from same-named or renamed "preaching" keys,
 * with "" as the default. defaultValue is the fallback for the "voting" key. marketPrefix,
 * webPrefix and targetPackage feed openStorePage, and urlPrefix feeds the primary button's link.
 */
String westernsValue, bottlesValue, inflatableValue ,  singsValue, buyerValue, veinsValue	,  boatsValue, uniqueValue, detectedValue, targetPackage, emptyString, abhinavValue, apparelValue, biochemValue, vacationsValue, ilangoValue,  wifiValue , moundValue, marketPrefix, webPrefix, urlPrefix, clashValue, defaultValue, comfortValue ;
SharedPreferences preferences;
SharedPreferences.Editor editor;
/**
 * Counts onResume calls since onCreate. The first call, which follows creation, only raises it to
 * 1, so the stay-or-close check runs only when the user comes back to the screen.
 */
long resumeCount;

int intentFlags;
Button primaryButton, secondaryButton;
/**
 * The new travestis() set in onCreate is replaced by the Gson parse of "sur" before any field is
 * read.
 */
travestis settings;
/**
 * Read once in onCreate. gamma plus clement and yesterday plus dock are the sums tested by the
 * rating condition; subinay counts store-page opens and burgess counts single-button layouts
 * shown. The code raises subinayCount and burgessCount in memory whenever it writes their stored
 * values, so later checks on the same instance agree with the preferences.
 */
long gammaCount, clementCount, yesterdayCount, dockCount;
long jnanaprakashCount;
long subinayCount;
long burgessCount;

private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// With readAgain false, the R.xml.preaching defaults are written into the "preaching" file
		// only if they have not been applied before, so values stored later are not overwritten on
		// each launch.
		PreferenceManager.setDefaultValues(this, "preaching", MODE_PRIVATE, R.xml.preaching, false);
		
		resumeCount = 0;

		settings = new travestis();
		preferences = getSharedPreferences("preaching", Activity.MODE_PRIVATE);
		westernsValue = preferences.getString("westerns", "");
		bottlesValue = preferences.getString("bottles", "");
		inflatableValue = preferences.getString("inflatable", "");
		singsValue = preferences.getString("sings", "");
		buyerValue = preferences.getString("buyer", "");
		veinsValue = preferences.getString("veins", "");
		boatsValue = preferences.getString("boats", "");
		uniqueValue = preferences.getString("unique", "");
		detectedValue = preferences.getString("detected", "");
		targetPackage = preferences.getString("rose", "");
		emptyString = "";
		abhinavValue = preferences.getString("abhinav", "");
		apparelValue = preferences.getString("apparel", "");
		biochemValue = preferences.getString("biochem", "");
		vacationsValue = preferences.getString("vacations", "");
		ilangoValue = preferences.getString("ilango", "");
		wifiValue = preferences.getString("wifi", "");
		moundValue = preferences.getString("mound", "");
		marketPrefix = preferences.getString("janeiro", "");
		webPrefix = preferences.getString("chudamani", "");
		urlPrefix = preferences.getString("aloud", "");
		clashValue = preferences.getString("clash", "");
		defaultValue = preferences.getString("manibhushan", "");
		comfortValue = preferences.getString("comfort", "");
		// Precondition: "voting", or "manibhushan" when "voting" is absent, must hold an integer
		// string, because Integer.parseInt throws NumberFormatException on anything else. The
		// result becomes the flags on the primary button's link intent.
		intentFlags = Integer.parseInt(preferences.getString("voting", defaultValue));


		// Marks this screen as the last writer of "replica". onResume treats westernsValue as a
		// stay-open match.
		getSharedPreferences("preaching", Activity.MODE_PRIVATE).edit().putString("replica", westernsValue).apply();
		
		Gson gson = new Gson();
		String json = preferences.getString("sur", "");
		// Precondition: "sur" must hold a JSON object. Gson returns null for empty input, and
		// settings.trackback31 is dereferenced below without a null check on settings.
		settings = gson.fromJson(json, travestis.class);
		
		 
		// The four counters gamma, clement, yesterday and dock are used only in the rating
		// condition below and in the primary button's parity test.
		gammaCount = preferences.getLong("gamma", 0);

		clementCount = preferences.getLong("clement", 0);

		yesterdayCount = preferences.getLong("yesterday", 0);

		dockCount = preferences.getLong("dock", 0);

		jnanaprakashCount = preferences.getLong("jnanaprakash", 0);

		// subinay is read again from preferences in each guard chain. This field is what the
		// rating-branch test and the ActionListener check use.
		subinayCount = preferences.getLong("subinay", 0);

		burgessCount = preferences.getLong("burgess", 0);

	
	setContentView(R.layout.regulation);

       primaryButton = findViewById(R.id.broadcasts);
       primaryButton.setText(preferences.getString("tagging", ""));

       secondaryButton = findViewById(R.id.tamiflu);
       secondaryButton.setText(preferences.getString("highlight", ""));

       
       // ActionListener's field initialisers run here, so its "sur" snapshot is taken during
       // onCreate.
       primaryButton.setOnClickListener(new ActionListener(this));
       secondaryButton.setOnClickListener(new ContinueListener(this));
       
       Button closeBtn = findViewById(R.id.figurine);
       RatingBar camp = findViewById(R.id.camp);
       // Hidden by default. Only the rating branch below makes it visible again.
       camp.setVisibility(View.GONE);
       closeBtn.setOnClickListener(new CloseListener(this));


       
       if (settings.trackback31 == null)
       { 
  
     	  settings.trackback31 = ""; 

       }
       
       // Must come before the tractor records and the daily-count queries that follow.
       AdManager.init(this);
  
       // The record from trackback31 supplies the limits and the ad parameters for the opening ad
       // on placement bottlesValue.
       tractor record = new tractor(settings.trackback31);
  
        
        // Becomes true only when every nested guard passes. It then gates the AdManager calls near the
        // end of onCreate.
        boolean showOpeningAd=false;

     	// Example: with dailyShowLimit 3 and 3 shows already counted today for bottlesValue, the
     	// chain stops at this test and no opening ad is loaded.
     	if(AdManager.getDailyShowCount(this, bottlesValue) < record.dailyShowLimit)
     	{
			if(AdManager.getDailyClickCount(this, bottlesValue) < record.dailyClickLimit)
     		{
				if(preferences.getLong("subinay", 0) < 1)
				{
					if(preferences.getBoolean("values", false))
					{
						if(AdManager.shouldShowAd(this, bottlesValue, record.threshold, record.interval, record.countLimit))
						{
							showOpeningAd=true;
						}
					}
				}
     		}
		}


          TextView message = findViewById(R.id.amir);

          // The rating prompt needs no show for boatsValue today, no opening ad, no store page
          // opened yet, and fewer than 5 single-button layouts so far. With burgessCount 4 it
          // passes once; the increment below makes it 5 and blocks later creations.
          if(AdManager.getDailyShowCount(this, boatsValue) == 0 && !showOpeningAd && subinayCount < 1 && burgessCount < 5)
         	{
         		// Rating branch: the message comes from "hanson" here, otherwise from "scales".
         		message.setText(preferences.getString("hanson", ""));
       			camp.setVisibility(View.VISIBLE);
       			
       	        json = preferences.getString("sur", "");
       	        // Reloads settings and rebuilds record from trackback32 instead of
       	        // trackback31. showOpeningAd is false here, so the calls gated by showOpeningAd
       	        // never see these values.
       	        settings = gson.fromJson(json, travestis.class);
       	        
       	        if (settings.trackback32 == null)
       	        { 
			  
       	     	  settings.trackback32 = "";
       	     	  
       	        }

       	        
       	        record = new tractor(settings.trackback32);

       	     // Operator grouping: (values false or no boats show today) and gamma+clement above
       	     // settings.slowing and fairy equal to comfortValue, or else yesterday+dock above 15
       	     // and gamma+clement above 1. Example: values true, 10 shows for boatsValue, yesterday
       	     // 9 and dock 7 (sum 16), gamma 1 and clement 1 (sum 2) gives true through the second
       	     // group. settings.fairy must be non-null.
       	     if(   ((preferences.getBoolean("values", false)==false || AdManager.getDailyShowCount(this, boatsValue)==0) && (gammaCount + clementCount > settings.slowing) && settings.fairy.equals(comfortValue))  || ( (yesterdayCount + dockCount > 15) &&(gammaCount + clementCount > 1) )     ) 
         	  {
       	    	  // Once secondaryButton is hidden, primaryButton is moved from the right
       	    	  // edge to the centre.
         		  secondaryButton.setVisibility(View.GONE);
         		  

         		  
					 
	                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
	                		primaryButton.getLayoutParams();
	                // Value 0 removes the right alignment, so the button ends up
	                // centred.
	                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
	                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT , RelativeLayout.TRUE);

	                primaryButton.setLayoutParams(layoutParams);
          		 
    			    // Persists the single-button count. Together with burgessCount++ below, this
    			    // caps the rating prompt at five single-button layouts.
    			    editor = preferences.edit();
    			    editor.putLong("burgess", preferences.getLong("burgess", 0) + 1);
	      			editor.apply();

	      			
					 preferences = getSharedPreferences("preaching", Activity.MODE_PRIVATE);
				     burgessCount ++ ;
         	  }	 	
      	}
       else
       {
       		// Non-rating path. The rating bar stays hidden.
       		message.setText(preferences.getString("scales", ""));
       }

      
     TextView title = findViewById(R.id.digging);
     title.setText(preferences.getString("drum", ""));
      
      TextView question = findViewById(R.id.range);
      question.setText(preferences.getString("thangarajan", ""));
  	
      // showOpeningAd is true only when the rating branch was skipped, so record here is still the
      // one built from trackback31.
      if(showOpeningAd)
  	    {
	        // The ad type must be set before loadAd so the load uses record.network. bottlesValue
	        // tags the placement that onResume later compares against AdManager.placement.
	        AdManager.setAdType(record.network);
          	AdManager.loadAd(record.adUnit, this, record.delayMillis, bottlesValue);
  	    }
      
      // Parsed again, separately from settings, so the values changed in the rating branch do not
      // matter here. "sur" must still hold a JSON object.
      json = preferences.getString("sur", "");
      travestis savedSettings = gson.fromJson(json, travestis.class);
      
      if (savedSettings.trackback32 == null)
      { 
    	  savedSettings.trackback32 = ""; 
      }
      
      tractor continueRecord = new tractor(savedSettings.trackback32);
      
      // Same guard chain as the showOpeningAd check, but keyed on inflatableValue and the trackback32
      // values, and without the shouldShowAd step.
      if(AdManager.getDailyShowCount(this, inflatableValue) < continueRecord.dailyShowLimit)
    	{
     		if(AdManager.getDailyClickCount(this, inflatableValue) < continueRecord.dailyClickLimit)
   	 		{
 	    		if(preferences.getLong("subinay", 0) < 1)
	    		{
	    	    	if(preferences.getBoolean("values", false))
    				{
			            AdManager.setAdType(continueRecord.network);
		              	// Preloads the ad for placement inflatableValue. ContinueListener shows it
		              	// later through AdManager.showAd once AdManager.isAdReady reports it
		              	// ready.
		              	AdManager.loadAdForPlacement(continueRecord.adUnit, this, inflatableValue);
    				}
	    		}
   	 	  }
    	}
}       
    
    @Override
    protected void onDestroy() {

		SharedPreferences preferences = getSharedPreferences("preaching", Activity.MODE_PRIVATE);
		// Resets "replica" so a later onResume check starts from this screen's own value.
		preferences.edit().putString("replica", westernsValue).apply();

    	super.onDestroy();
    	
      }
    
	@Override
	protected void onResume() {
		super.onResume();
		
		// First resume after onCreate: 0 becomes 1, and the block below is skipped.
		resumeCount ++;
 
		if(resumeCount > 1)
		{
			
			boolean staysOpen;
			
			if(resumeCount > 1)
			{
				// "replica" holds whatever screen last wrote it: onCreate stores westernsValue,
				// the primary button veinsValue, reports the "sings" value. The screen stays open
				// on a match with singsValue or westernsValue, or with buyerValue when
				// AdManager.placement equals bottlesValue. Anything else closes it.
				if(getSharedPreferences("preaching", Activity.MODE_PRIVATE).getString("replica", "").equals(singsValue) )
				{
 						staysOpen = true;
				}
				else if(getSharedPreferences("preaching", Activity.MODE_PRIVATE).getString("replica", "").equals( buyerValue )	)
				{
					// The screen stays open on a buyerValue match only when the last placement
					// AdManager recorded is the opening ad (bottlesValue). An inflatableValue
					// placement or any other placement closes the screen.
					if(AdManager.placement.equals(bottlesValue))
					{
						staysOpen = true;
					}
					else if(AdManager.placement.equals(inflatableValue))
					{
						staysOpen = false;
					}
					else
					{
						staysOpen = false;
					}
 				}
				
				else if(getSharedPreferences("preaching", Activity.MODE_PRIVATE).getString("replica", "").equals(westernsValue))
				{
							staysOpen = true;

				}

				
				else
				{
	  					staysOpen = false;
 				}
			
		   }
			
				
			else 
			{
 				staysOpen = false;
			}
			
			// When staying open, the inflatableValue ad is reloaded under the same four guards
			// used in onCreate, so the secondary button has an ad ready again.
			if(staysOpen)
			{
				Gson gson = new Gson();
			    String json = preferences.getString("sur", "");
			    travestis savedSettings = gson.fromJson(json, travestis.class);
			      
			    if (savedSettings.trackback32 == null)
			    { 
			    	savedSettings.trackback32 = ""; 
			    }
			      
			    tractor continueRecord = new tractor(savedSettings.trackback32);
			    

			      
		      if(AdManager.getDailyShowCount(this, inflatableValue) < continueRecord.dailyShowLimit)
		    	{
		     		if(AdManager.getDailyClickCount(this, inflatableValue) < continueRecord.dailyClickLimit)
		   	 		{
		 	    		if(preferences.getLong("subinay", 0) < 1)
			    		{
			    	    	if(preferences.getBoolean("values", false))
		    				{
          			    	      // When AdManager.isAdReady passes, the calls run only if
          			    	      // AdManager.preloadPlacement differs from inflatableValue, and
          			    	      // AdManager.destroyAd runs first.
          			    	      // Otherwise they run directly.
          			    	      if(AdManager.isAdReady(this) )
			                  		{
       			                    	// An ad that is already ready for inflatableValue is kept
       			                    	// as it is. Only an ad for another placement is destroyed
       			                    	// and replaced.
       			                    	if(!AdManager.preloadPlacement.equals(inflatableValue) )	
	     				                {
					               			AdManager.destroyAd(this);
 							                AdManager.setAdType(continueRecord.network);
							              	AdManager.loadAdForPlacement(continueRecord.adUnit, this, inflatableValue);
					             	    }
    				  	               }	
			                    else
                				{
     				                AdManager.setAdType(continueRecord.network);
						            AdManager.loadAdForPlacement(continueRecord.adUnit, this, inflatableValue);
					            }
		    				}
			    		}
		   	 	  }
		    	}
			}
			
			
			// Both branches write westernsValue back to "replica". A later resume with no other
			// writer in between therefore matches westernsValue and keeps the screen open.
			if(!staysOpen)
			{
				SharedPreferences preferences = getSharedPreferences("preaching", Activity.MODE_PRIVATE);
				preferences.edit().putString("replica", westernsValue).apply();
				finish();							
			}
			else
			{
				SharedPreferences preferences = getSharedPreferences("preaching", Activity.MODE_PRIVATE);
				preferences.edit().putString("replica", westernsValue).apply();
				
			}
			}
	  }
	
	@Override
	protected void onActivityResult(int request_code, int result_code, Intent data) {
 		   		
		// Every result is passed to AdManager without checking the request code.
		AdManager.onActivityResult(request_code, result_code, data);
		
	 }
	
	
    /**
     * Opens marketPrefix + packageName in the app whose package equals targetPackage, if that app can
     * handle it. Otherwise opens webPrefix + packageName with any handler. An ActivityNotFoundException
     * from the fallback reaches the caller.
     */
    public void openStorePage(Context context, String packageName)
    {
        // The URI is marketPrefix followed directly by the package name, with no separator added.
        Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(marketPrefix + packageName)); 
        boolean marketFound = false; 

        PackageManager manager = context.getPackageManager();
        
        // Flags 0 lists every activity able to handle the market URI. The first one whose package
        // equals targetPackage wins, and the rest are ignored.
        final List<ResolveInfo> otherApps = manager.queryIntentActivities(marketIntent, 0);
        for (ResolveInfo otherApp: otherApps)
        {
            if (otherApp.activityInfo.applicationInfo.packageName.equals(targetPackage)) //package name of the preferred app
            {
                ActivityInfo otherAppActivity = otherApp.activityInfo;
                ComponentName componentName = new ComponentName(otherAppActivity.applicationInfo.packageName, otherAppActivity.name );

                // NEW_TASK allows the launch from a context that is not an Activity. The component
                // pins the launch to the chosen app instead of showing a chooser.
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                marketIntent.setComponent(componentName);
                context.startActivity(marketIntent);

                marketFound = true;
                break;
            }
        }
        if (!marketFound) //If not found start through browser
        {
            // The browser fallback uses webPrefix with the same package name appended.
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(webPrefix + packageName) );
            context.startActivity(webIntent);
        }
    }
    

    class ActionListener implements View.OnClickListener
    {
 
        /**
         * The outer activity, used for its counters, its preferences and finish().
         */
        final leukemia activity;
    	
    	Gson gson = new Gson();
        /**
         * Field initialisers run when onCreate builds the listener, so this "sur" snapshot is
         * taken then, not at click time. A null savedSettings makes onClick throw on sociology.
         */
        String json = preferences.getString("sur", "");
        travestis savedSettings = gson.fromJson(json, travestis.class);
        
        ActionListener( leukemia activity )
        {
            this.activity = activity;
        }

        

        public void onClick (View view)
        {

             // Same eligibility test as the rating prompt, without the showOpeningAd term.
             // Example: no boats shows today, subinayCount 0 and burgessCount 2 opens the store
             // page; subinayCount then becomes 1, and later clicks fall through to the branches
             // below.
             if(AdManager.getDailyShowCount(activity,boatsValue)==0 && activity.subinayCount < 1 && activity.burgessCount < 5 ) 
             {
            	  try{
		      
		       			// The counter is written only after openStorePage returns. If openStorePage throws,
		       			// the count stays unchanged and the screen closes.
		       			openStorePage(activity, activity.getPackageName());
		       			
		       	        editor = activity.preferences.edit();
		       	        editor.putLong("subinay", activity.preferences.getLong("subinay", 0) + 1);
		       	        editor.apply();

		       	 		
		       			// Reassigns the outer activity's preferences field to the same "preaching"
		       			// file.
		       			preferences = getSharedPreferences("preaching", Activity.MODE_PRIVATE);
					     
	    			     activity.subinayCount ++ ;
		        }
		    	 		
		        catch (ActivityNotFoundException anf)
		        {    
		        	activity.finish();	       
		        }
            }
            
			else if( (activity.gammaCount+activity.clementCount)%2 == 0 && savedSettings.sociology.toLowerCase().equals(uniqueValue) || 	savedSettings.sociology.toLowerCase().equals(detectedValue)  )
			{
	          // The link is urlPrefix followed by the stored "strange" value.
	          Intent linkIntent = new Intent(Intent.ACTION_VIEW,
	          		           Uri.parse( (new StringBuilder(urlPrefix).append(activity.preferences.getString("strange", ""))).toString())  );

	          // The flags parsed from "voting" in onCreate.
	          linkIntent.addFlags(intentFlags);
		      
	          try{

			      SharedPreferences preferences = getSharedPreferences("preaching", Activity.MODE_PRIVATE);
			      // Written before the launch so that onResume finds veinsValue in "replica" on
			      // return. That closes the screen unless veinsValue equals a stay-open value.
			      preferences.edit().putString("replica", veinsValue).apply();

				  activity.startActivity(linkIntent);
	          }
		        
		      catch (ActivityNotFoundException anf)
	          {    
			     activity.finish();	       
		      }

			}
         
             else
             {
            	  // The fallback opens the schmidt list screen. No counters are changed.
            	  Intent intent = new Intent(activity, schmidt.class);
            	  activity.startActivity(intent);
              }
         }

    }


    	    	 
	class CloseListener implements View.OnClickListener 
	{
	        final leukemia activity;

	        CloseListener( leukemia activity )
	            {
	                 this.activity = activity;
	            }

	        public void onClick (View view)
	    	{
	    	        // Closes the screen with no ad and no preference writes.
	    	        activity.finish(); 
	    	}
    }
     
    /**
     * Secondary button: closes the screen unless every guard passes, shouldShowAd succeeds and
     * AdManager.isAdReady succeeds.
     */
    class ContinueListener implements View.OnClickListener
    {
        final leukemia activity;

        ContinueListener( leukemia activity )
        {
            this.activity = activity;
        }
        
        public void onClick (View view)
        {
                Gson gson = new Gson();
                // Parsed at click time from the outer preferences field, unlike ActionListener's
                // snapshot. "sur" must hold a JSON object.
                String json = preferences.getString("sur", "");
                travestis savedSettings = gson.fromJson(json, travestis.class);
                
                if (savedSettings.trackback32== null)
                { 
              	   savedSettings.trackback32 = ""; 
                }
                
                
                tractor continueRecord = new tractor(savedSettings.trackback32);
      
      
            	if(AdManager.getDailyShowCount(activity, inflatableValue) < continueRecord.dailyShowLimit)
           		{
            		if(AdManager.getDailyClickCount(activity, inflatableValue) < continueRecord.dailyClickLimit)
            		{
            			if(preferences.getLong("subinay", 0) < 1)
            			{
            				if(preferences.getBoolean("values", false))
            				{
            	        	    
            					// Adds the threshold, interval and countLimit check from the
            					// trackback32 record, for placement inflatableValue.
            					if(AdManager.shouldShowAd(activity, inflatableValue, continueRecord.threshold,continueRecord.interval, continueRecord.countLimit))
          						{
            	        	    
	    	          		    		if(AdManager.isAdReady(activity) )
		            		 		   {
		            			            	// Shows the inflatableValue ad preloaded in onCreate
		            			            	// or onResume, after record.delayMillis. The screen
		            			            	// is left open here, and onResume handles the
		            			            	// return.
		            			            	AdManager.showAd(activity, continueRecord.delayMillis, inflatableValue);
								   }
	    	          		    		else
	            			    	    {
	            					    	        activity.finish(); 
	            			    	    }
    	          						}
								
   	    	          				else
            	    	    	    	{
            	    	    	    		activity.finish();
            	    	    	    		}
            				    	}
           					else
            	    	    	{
            	    	    		activity.finish();
            	    	    		}
            			}
            			else
            	    	    	{
            	    	    		activity.finish();
            	    	    		}
            		   }
            		else
            	    	{
            	    		activity.finish();
            	    		}
        	   }

            else
            	    	{
            	    		activity.finish();
            	    		}
        }

     }


	
}
