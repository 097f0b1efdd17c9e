/*
 * Shows the subscription packages and starts a purchase through the anjlab BillingProcessor.
 * onCreate fixes the two product ids, restores the saved choice from PrefManager, then creates and
 * initializes the billing processor. Once billing is initialized, its handler requests
 * subscription details for those ids and fills the package list, or hides the list and buy button
 * when nothing comes back or an error occurs. The buy button subscribes only after readyToPurchase
 * is set, and a completed purchase stores the premium flag and product id, returns RESULT_OK and
 * finishes.
 */
package com.zaldaria.flipclockplus.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.PurchaseInfo
import com.anjlab.android.iab.v3.SkuDetails
import com.zaldaria.flipclockplus.R
import com.zaldaria.flipclockplus.adapter.PackagesAdapter
import com.zaldaria.flipclockplus.databinding.ActivityPremiumBinding
import com.zaldaria.pomotimer.utils.PrefManager

class PremiumActivity : AppCompatActivity() {
    lateinit var binding: ActivityPremiumBinding
    /**
     * Set only in onBillingInitialized, and the buy button refuses to subscribe while it is false.
     */
    private var readyToPurchase = false
    private var billProcessor: BillingProcessor? = null

    /**
     * Index into sList of the saved subscription, handed to PackagesAdapter; it stays 0 (monthly)
     * when no known saved id exists.
     */
    var selectedIndex = 0
    private var sList = ArrayList<String>()

    companion object {
        // Kept in the companion object, so the value outlives this activity instance and is shared
        // by all of them; the buy button subscribes to whatever id it holds at click time.
        var selectedSubId : String ="sub_monthly"      // for by default monthly
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPremiumBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The order matters because selectedIndex indexes this list: 0 is monthly and 1 is yearly.
        sList.clear()
        sList.add("sub_monthly")
        sList.add("sub_yearly")

        var sub = PrefManager(this).getSelectedSubscription()
        // The saved id is used only if it is one of the known ids; for example "sub_yearly" gives
        // selectedIndex 1, while an unknown id leaves both defaults.
        if(!sub.isNullOrEmpty() && sList.contains(sub))
        {
            selectedIndex =  sList.indexOf(sub)
            selectedSubId = sub
        }

        billProcessor = BillingProcessor.newBillingProcessor(
            applicationContext, resources.getString(R.string.play_console_license), object :
                BillingProcessor.IBillingHandler {

                override fun onProductPurchased(productId: String, details: PurchaseInfo?) {
                    // Both values are saved before finish(), so the caller can read the premium
                    // state when the result arrives.
                    PrefManager(this@PremiumActivity).setIsPremiumAccount(true)
                    PrefManager(this@PremiumActivity).setSelectedSubscription(productId)

                    val intent = Intent()
                    intent.data = Uri.parse("Result to be returned....")
                    // RESULT_OK lets an activity that started this one for a result react to the
                    // purchase.
                    setResult(RESULT_OK, intent)
                    finish()
                }

                override fun onPurchaseHistoryRestored() {}

                override fun onBillingError(errorCode: Int, error: Throwable?) {
                    // Hides the list and buy button so no purchase can be attempted, and puts the
                    // error code and throwable into the empty-state text.
                    binding.progressBar.visibility = GONE
                    binding.btnBuyNow.visibility = GONE
                    binding.packagesRecycler.visibility = GONE
                    binding.noPackagesAvailable.text = "$errorCode, onBillingError: $error"
                    binding.noPackagesAvailable.visibility = VISIBLE
                }

                override fun onBillingInitialized() {
                    readyToPurchase = true
                    // Details are requested only once billing is initialized, and the results
                    // arrive later in the listener below.
                    billProcessor!!.getSubscriptionsListingDetailsAsync(sList, object :
                        BillingProcessor.ISkuDetailsResponseListener {
                        override fun onSkuDetailsResponse(products: MutableList<SkuDetails>?) {
                            // A null list and an empty list are handled alike: the list and buy
                            // button are hidden.
                            if (!products.isNullOrEmpty()) {
                                val adapter = PackagesAdapter(products,selectedIndex)
                                binding.packagesRecycler.adapter = adapter
                                binding.progressBar.visibility = GONE
                            } else {
                                binding.packagesRecycler.visibility = GONE
                                binding.noPackagesAvailable.visibility = VISIBLE
                                binding.btnBuyNow.visibility = GONE
                                binding.progressBar.visibility = GONE
                            }
                        }

                        override fun onSkuDetailsError(error: String) {
                            binding.packagesRecycler.visibility = GONE
                            binding.noPackagesAvailable.visibility = VISIBLE
                            binding.btnBuyNow.visibility = GONE
                            binding.progressBar.visibility = GONE
                            // Unlike onBillingError, the message appears as a toast and not in the
                            // empty-state text.
                            Toast.makeText(this@PremiumActivity, error, Toast.LENGTH_SHORT).show()
                        }

                    })
                }

            })
        
        // Starts billing setup, which later ends in onBillingInitialized or onBillingError.
        billProcessor?.initialize()

        binding.btnClose.setOnClickListener { 
            onBackPressed()
        }

        binding.btnBuyNow.setOnClickListener {
            // The checks run in order: billing must be ready, then an id must be chosen, and only
            // then does subscribe start the flow that ends in onProductPurchased.
            if (!readyToPurchase) {
                Toast.makeText(this, "Billing not initialized.", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            } else if (selectedSubId.isNullOrEmpty()){
                Toast.makeText(this, "Please Select a package!", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            } else{
                billProcessor!!.subscribe(this, selectedSubId)
            }
        }
    }
}
