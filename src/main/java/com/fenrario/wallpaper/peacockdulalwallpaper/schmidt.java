/*
 * Screen with a close button, a title, a description and eight entries whose names come from the
 * "preaching" preferences. onCreate first writes harishankarValue into "replica", which
 * leukemia.onResume reads when the user returns there. It then wires each icon, builds a tractor
 * from trackback41 and runs the five-step guard chain for placement gangbangValue before loading
 * an interstitial. Unlike leukemia, it falls back to an empty travestis when "sur" is empty or
 * unparsable.
 */
package com.fenrario.wallpaper.peacockdulalwallpaper;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.List;

/**
 * Lists eight entries that all share the "preserving" text. Each icon opens a store page through
 * openStorePage, using the package name stored under its own key.
 */
public class schmidt extends Activity {
	
	
	/**
	 * Filled once in onCreate with "" as the default. openStorePage reads marketPrefix, webPrefix
	 * and targetPackage, so it depends on onCreate having run.
	 */
	String harishankarValue, gangbangValue, marketPrefix, webPrefix, urlPrefix, clashValue, targetPackage, abilitiesValue, emptyString, wouldValue;
	SharedPreferences preferences;

	SharedPreferences.Editor editor;
 
    
	/**
	 * Its View parameter matches the signature Android requires for handlers named in a layout's
	 * onClick attribute.
	 */
	public void exits(View view)
	{
	     this.finish();
	}

   @Override
   protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       setContentView(R.layout.nirmalya);
       Button closeButton = findViewById(R.id.grove);
      
		  closeButton.setOnClickListener(new View.OnClickListener(){
            
          public void onClick(View v) {
         
          	finish();

          }
        });
  
		
			preferences = getSharedPreferences("preaching", Activity.MODE_PRIVATE);
			emptyString = "";
			harishankarValue = preferences.getString("harishankar", emptyString);
			gangbangValue = preferences.getString("gangbang", emptyString);
			marketPrefix = preferences.getString("janeiro", emptyString);
			webPrefix = preferences.getString("chudamani", emptyString);
			urlPrefix = preferences.getString("aloud", emptyString);
			clashValue = preferences.getString("clash", emptyString);
			targetPackage = preferences.getString("rose", emptyString);
			abilitiesValue = preferences.getString("abilities", emptyString);
			wouldValue = preferences.getString("would", emptyString);
		
		// leukemia.onResume later compares this value with its stay-open values. Returning there
		// closes leukemia unless harishankarValue equals one of them.
		getSharedPreferences("preaching", Activity.MODE_PRIVATE).edit().putString("replica", harishankarValue).apply();
		
		TextView name1 = findViewById(R.id.glossary);
        name1.setText(preferences.getString("illustrate", emptyString));

        TextView description = findViewById(R.id.revolution);
        description.setText(preferences.getString("amino", emptyString));
        
        ImageView icon1 = findViewById(R.id.needed);
 
        TextView label1 = findViewById(R.id.eleanor);
        label1.setText(preferences.getString("preserving", emptyString));
        icon1.setOnClickListener(new View.OnClickListener() 
        {
        		public void onClick(View v)
    			{
        	        // The package name is read at click time, so a value changed after onCreate is
        	        // still used. An empty key yields marketPrefix or webPrefix alone.
        	        openStorePage(schmidt.this, preferences.getString("factoring", emptyString));	
    			}
        });
 
        TextView name2 = findViewById(R.id.seam);
        name2.setText(preferences.getString("commute", emptyString));

        ImageView icon2 = findViewById(R.id.control);
 
        TextView label2 = findViewById(R.id.jerking);
        label2.setText(preferences.getString("preserving", emptyString));

        icon2.setOnClickListener(new View.OnClickListener() 
        {
        		public void onClick(View v)
    			{
        			openStorePage(schmidt.this, preferences.getString("tenants", emptyString));
    			}
        });
       
        TextView name3 = findViewById(R.id.historic);
        name3.setText(preferences.getString("append", emptyString));

        ImageView icon3 = findViewById(R.id.bootstrap);
 
        TextView label3 = findViewById(R.id.proposes);
        label3.setText(preferences.getString("preserving", emptyString));

        icon3.setOnClickListener(new View.OnClickListener() 
        {
        		public void onClick(View v)
    			{
        			openStorePage(schmidt.this, preferences.getString("consulted", emptyString));	
    			}
        });

         
        TextView name4 = findViewById(R.id.enom);
        name4.setText(preferences.getString("persistent", emptyString));

        ImageView icon4 = findViewById(R.id.alexandria);
 
        TextView label4 = findViewById(R.id.troll);
        label4.setText(preferences.getString("preserving", emptyString));

        icon4.setOnClickListener(new View.OnClickListener() 
        {
        		public void onClick(View v)
    			{
        			openStorePage(schmidt.this, preferences.getString("sane", emptyString));	
    			}
        });

          
        TextView name5 = findViewById(R.id.trials);
        name5.setText(preferences.getString("developing", emptyString));

        ImageView icon5 = findViewById(R.id.vaijnath);
 
        TextView label5 = findViewById(R.id.techs);
        label5.setText(preferences.getString("preserving", emptyString));

        icon5.setOnClickListener(new View.OnClickListener() 
        {
        		public void onClick(View v)
    			{
        			openStorePage(schmidt.this, preferences.getString("forbidden", emptyString));	
    			}
        });
        
          
        TextView name6 = findViewById(R.id.shriram);
        name6.setText(preferences.getString("stating", emptyString));

        ImageView icon6 = findViewById(R.id.subrata);
 
        TextView label6 = findViewById(R.id.braces);
        label6.setText(preferences.getString("preserving", emptyString));

        icon6.setOnClickListener(new View.OnClickListener() 
        {
        		public void onClick(View v)
    			{
        			openStorePage(schmidt.this, preferences.getString("tramadol", emptyString));
    			}
        });

        
        TextView name7 = findViewById(R.id.pupil);
        name7.setText(preferences.getString("raj", emptyString));

        ImageView icon7 = findViewById(R.id.sarvadaman);
 
        TextView label7 = findViewById(R.id.franz);
        label7.setText(preferences.getString("preserving", emptyString));

        icon7.setOnClickListener(new View.OnClickListener() 
        {
        		public void onClick(View v)
    			{
        			openStorePage(schmidt.this, preferences.getString("shattesh", emptyString));	
    			}
        });
        
        
        TextView name8 = findViewById(R.id.papers);
        name8.setText(preferences.getString("orchestra", emptyString));

        ImageView icon8 = findViewById(R.id.zaire);
 
        TextView label8 = findViewById(R.id.terribly);
        label8.setText(preferences.getString("preserving", emptyString));

        icon8.setOnClickListener(new View.OnClickListener() 
        {
        		public void onClick(View v)
    			{
        			openStorePage(schmidt.this, preferences.getString("gone", emptyString));
    			}
        });

		RelativeLayout mainLayout = findViewById(R.id.mainLL);
	  	mainLayout.setBackgroundColor(Color.BLACK);

		travestis settings;
		Gson gson = new Gson();
		String json = preferences.getString("sur", emptyString);
		// An empty "sur" parses to null; empty settings then give an empty trackback41 and no ad.
		settings = gson.fromJson(json, travestis.class);
		if (settings == null)
		{
			settings = new travestis();
		}

		if (settings.trackback41 == null)
		{
			settings.trackback41 = "";
		}


		// Called before the tractor is built and before the AdManager checks, in the same order as
		// leukemia.onCreate.
		AdManager.init(this);
		// Built after AdManager.init, and from a non-null string, so tractor never sees null.
		tractor record = new tractor(settings.trackback41);
		// Same guard chain as leukemia.onCreate, but keyed on gangbangValue and trackback41. All five
		// checks must pass.
		if (AdManager.getDailyShowCount(this, gangbangValue) < record.dailyShowLimit)
		{
			if (AdManager.getDailyClickCount(this, gangbangValue) < record.dailyClickLimit)
			{
				if (preferences.getLong("subinay", 0) < 1)
				{
					if (preferences.getBoolean("values", false))
					{
						// Example: dailyShowLimit 2 with 1 show and 0 clicks today, subinay 0 and
						// values true still needs shouldShowAd to pass before the ad loads.
						if (AdManager.shouldShowAd(this, gangbangValue, record.threshold, record.interval, record.countLimit))
						{
	   	          		    	AdManager.setAdType(record.network);
	                	      	// The ad type must be set before loadAd. gangbangValue keeps this
	                	      	// screen's daily counts apart from leukemia's placements.
	                	      	AdManager.loadAd(record.adUnit, this, record.delayMillis, gangbangValue);
	            			}
	    		    	}
				}
	  	    }
	 	}
	  }

  	   @Override
  	   protected void onPause()
       {
           super.onPause();
       }
 
     @Override
     protected void onResume()
          {
             super.onResume();
           }

   /**
    * Same lookup as leukemia.openStorePage, using this screen's marketPrefix, webPrefix and
    * targetPackage.
    */
   public void openStorePage(Context context, String packageName)
   {
       Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(marketPrefix + packageName));
       boolean marketFound = false;

       PackageManager manager = context.getPackageManager();
       
       // Every handler of the market URI is listed. Only one whose package equals targetPackage is
       // launched explicitly.
       final List<ResolveInfo> otherApps = manager.queryIntentActivities(marketIntent, 0);
       for (ResolveInfo otherApp: otherApps)
       {
           if (otherApp.activityInfo.applicationInfo.packageName.equals(targetPackage)) //package name of the preferred app
           {
               ActivityInfo otherAppActivity = otherApp.activityInfo;
               ComponentName componentName = new ComponentName(otherAppActivity.applicationInfo.packageName, otherAppActivity.name );

               // NEW_TASK allows the launch from a context that is not an Activity. The component
               // pins the launch to the chosen app.
               marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TOP);
               marketIntent.setComponent(componentName);
               context.startActivity(marketIntent);

               marketFound = true;
               break;
           }
       }
       // Reached when no handler matches targetPackage, including when the list is empty. The web
       // intent then goes to whatever handler Android picks.
       if (!marketFound) //If not found start through browser
       {
           Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(webPrefix + packageName) );
           context.startActivity(webIntent);
       }
   }
   
   
	@Override
	protected void onActivityResult(int request_code, int result_code, Intent data) {
    		   		
		// Every result is handed to AdManager.onActivityResult unfiltered.
		AdManager.onActivityResult(request_code, result_code, data);
			
	 }
 
}
