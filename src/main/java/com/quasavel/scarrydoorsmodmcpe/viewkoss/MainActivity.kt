/*
 * Hosts the app's main screen: a toolbar, a tab pager and a banner ad slot, built from the main
 * layout inflated by hand into a view binding. Its setup order is fixed: onCreate inflates and
 * binds the views, then sets the title, then starts a coroutine on the lifecycle scope. That
 * coroutine fills the tabs from the repository, starts the ad networks and loads a banner and an
 * interstitial, asks for ad consent and checks storage permission. The back key, the menu and the
 * pause and resume callbacks are handled by the overrides below.
 */
package com.quasavel.scarrydoorsmodmcpe.viewkoss

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.tabs.TabLayout
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.ironsource.mediationsdk.IronSource
import com.quasavel.scarrydoorsmodmcpe.R
import com.quasavel.scarrydoorsmodmcpe.adskoss.AdManager
import com.quasavel.scarrydoorsmodmcpe.adskoss.BannerAdListener
import com.quasavel.scarrydoorsmodmcpe.databinding.ActivityMainBinding
import com.quasavel.scarrydoorsmodmcpe.viewkoss.adapter.TabsPagerAdapter
import com.quasavel.scarrydoorsmodmcpe.viewmodel.RepositoryViewModel
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MainActivity : AppCompatActivity() {


    //viewmodel koin
    private val viewModel: RepositoryViewModel by lazy(mode = LazyThreadSafetyMode.NONE) {
        // Resolved through Koin on first use; the unsynchronized lazy mode only matters off the
        // main thread, and both onCreate and the lifecycle coroutine touch it on the main thread.
        getViewModel<com.quasavel.scarrydoorsmodmcpe.viewmodel.RepositoryViewModel>().apply {
        }
    }

    //consent ads
    private lateinit var consentInformation: ConsentInformation
    private var consentForm: ConsentForm? = null

    //exit dialog
    override fun onBackPressed() {
        // The dialog can't be cancelled, so the user must choose: "Yes" runs the normal back
        // handling, which closes the activity, and "No, Rate Us" opens the store while the
        // activity stays.
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Are you sure you want to Exit?")
            .setCancelable(false)
            .setPositiveButton("Yes") { dialog, id ->
                super.onBackPressed()
            }
            .setNegativeButton("No, Rate Us") { dialog, id->
                run {
                    // The link is built from packageName, so the store page shown is always this
                    // app's own listing.
                    val url = "https://play.google.com/store/apps/details?id=$packageName"
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(url)
                    startActivity(i)
                }
            }
        val alert: AlertDialog = builder.create()
        alert.show()

    }


    //adsmanager injection koin
    private val adManager: AdManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED,
        { get<AdManager>().apply {} })

    //view binding
    private lateinit var binding: ActivityMainBinding

    companion object{
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent, so the root is not attached here; the cast below throws if the
        // layout's root is not a LinearLayout.
        val binding2 = layoutInflater.inflate(R.layout.activity_main, null, false)

        val rootView = binding2 as LinearLayout
        // Each required child view is looked up by id, and a missing one throws a
        // NullPointerException naming its resource.
        val bottomLinear = binding2.findViewById<FrameLayout>(R.id.banner_ad_container)
            ?: throw NullPointerException("Missing required view with ID: ${binding2.resources.getResourceName(
                R.id.banner_ad_container
            )}")
        val mainTb = binding2.findViewById<Toolbar>(R.id.main_tb) ?: throw NullPointerException("Missing required view with ID: ${binding2.resources.getResourceName(
            R.id.main_tb
        )}")
        val tabLayout = binding2.findViewById<TabLayout>(R.id.tabLayout)?: throw NullPointerException("Missing required view with ID: ${binding2.resources.getResourceName(
            R.id.tabLayout
        )}")
        val vp = binding2.findViewById<ViewPager>(R.id.vp)?: throw NullPointerException("Missing required view with ID: ${binding2.resources.getResourceName(
            R.id.vp
        )}")

        // Binding is built by hand from views found in the inflated layout.
        binding = ActivityMainBinding(rootView, rootView, bottomLinear, mainTb, tabLayout, vp)

        setContentView(rootView)



        /**
         * Init UI/UX
         * */

        /**
         * Set Custom Title
         * */
        setSupportActionBar(binding.mainTb)
        // A stored "APK_NAME" wins only when it is non-empty; a missing key returns the ""
        // default, so for example a stored "" falls back to the app_name string.
        title = viewModel.appPreference.prefs.getString(
            "APK_NAME","")
            ?.takeIf { it.isNotEmpty() } ?: getString(R.string.app_name)


        //launch coroutine on lifecycle owner scope
        /**
         * Load tab Config
         * */
        lifecycleScope.launchWhenCreated {

            // Tab setup runs before the ad work, so the pager fills even if ads fail; passing
            // false to setupWithViewPager stops the tabs being rebuilt when the adapter's data
            // changes.
            binding.vp.adapter = TabsPagerAdapter(supportFragmentManager, viewModel.dataRepository.getTabConfig())
            binding.tabLayout.setupWithViewPager(binding.vp, false)

            /***
             * Init AdNetworks
             * */
            adManager.apply {
                // The ad networks are started with the repository's ad config before the banner
                // reads adModel for its unit id.
                this.initAdNetworks(viewModel.dataRepository.getAds())
                // The banner view is built on the ad manager's context and is not added to any
                // layout here; the listener gets the container, the view, the manager and this
                // activity.
                AdView(this.context).apply {
                    adUnitId = adModel?.banner.toString()
                    setAdSize(AdSize.BANNER)
                    adListener = BannerAdListener(binding.bannerAdContainer, this, adManager, this@MainActivity)
                    // A failing load is only printed, so the coroutine goes on to the consent and
                    // permission steps.
                    try {
                        this.loadAd(AdRequest.Builder().build())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
                // The interstitial is requested after the banner request has been sent.
                loadInterstitialAd()
            }




            /**
             * Consent General
             * */
            // Set tag for under age of consent. Here false means users are not under age
            // of consent.
            val params = ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build()

            // The consent form is loaded and shown only when the update callback says one is
            // required; the failure callback and the form's dismissal callback are both empty, so
            // errors are dropped.
            consentInformation = UserMessagingPlatform.getConsentInformation(this@MainActivity)
            consentInformation.requestConsentInfoUpdate(
                this@MainActivity,
                params,
                {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                        this@MainActivity
                    ) {}

                },
                {
                })



            /**
             * Storage Permission
             * */
            if (Build.VERSION.SDK_INT >= 23) {
                // The runtime check applies only on API 23 and up; if the permission is missing,
                // it is requested with request code 123.
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    Log.v("permisionas", "Permission is granted")
                } else {
                    Log.v("permisionas", "Permission is revoked")
                    ActivityCompat.requestPermissions(
                        this@MainActivity, arrayOf<String>(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ), 123
                    )
                }
            }





        }//launch

    }//onCreate

    /**
     * Returns true for every item, so every selection is marked handled, even when it is not the
     * search entry.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.menu_search->{
                startActivity(Intent(this, SearchActivitykoss::class.java))
            }
        }// when

        return true
    }

    /**
     * Tells IronSource of the pause so its ad state follows this activity's lifecycle.
     */
    override fun onPause() {
        super.onPause()
        IronSource.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        IronSource.onResume(this)
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Inflates the menu that holds the search item handled in onOptionsItemSelected; returning
     * true makes it show.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}//class MainActivity
