package com.tordeto.ui.fragment.diagnostics

import com.tordeto.model.PackageDataModel
import com.tordeto.mvp.view.CommonView
import com.tordeto.mvp.view.LabView
import com.tordeto.mvp.view.OrderView
import com.tordeto.ui.activity.DiagnosticsActivity
import com.tordeto.ui.fragment.BaseFragment

class DiagVisitorOrderSummaryFragment : BaseFragment(), LabView, OrderView, CommonView {

    private var diagnosticsActivityInstance: DiagnosticsActivity? = null

  /**
   * Copies the activity's selected add-ons into PackageDataModel form; a null or empty selection
   * gives a new empty list. Throws if the activity reference has not been set.
   */
  private fun getSmartTests() : ArrayList<PackageDataModel>{
        if(diagnosticsActivityInstance!!.SELECTED_ADD_ON_LIST!=null &&
            diagnosticsActivityInstance!!.SELECTED_ADD_ON_LIST?.isNotEmpty()!!){
            val smartTestsList = ArrayList<PackageDataModel>()
            for(i in  0 until diagnosticsActivityInstance!!.SELECTED_ADD_ON_LIST!!.size){
                val smartTest = diagnosticsActivityInstance!!.SELECTED_ADD_ON_LIST!![i]
                val smartTestModel = PackageDataModel()
                smartTestModel.name = smartTest.name
                smartTestModel.id = smartTest.add_on_id
                smartTestModel.price = smartTest.price
                smartTestModel.discountedPrice = smartTest.discounted_price
                smartTestModel.partnerTestId = smartTest.add_on_id

                smartTestsList.add(smartTestModel)

            }
            return smartTestsList

        }

        return ArrayList()



    }

    private fun getSmartTestsFromLab() : ArrayList<PackageDataModel>{

        // Without a selected visitor lab there is nothing to list, so an empty list is returned.
        if(diagnosticsActivityInstance!!.selectedVisitorLab!=null){

            // Lab tests come from the lab's non-package entries; otherwise fall back to its add-ons
            if(diagnosticsActivityInstance!!.selectedVisitorLab?.packages !=null &&
                diagnosticsActivityInstance!!.selectedVisitorLab?.packages?.isNotEmpty()!!){
                val smartTestsList = ArrayList<PackageDataModel>()
                for (i in 0 until diagnosticsActivityInstance!!.selectedVisitorLab?.packages?.size!!) {
                    // Only entries whose type is not "Package" (case-insensitive) become tests
                    // here; if every entry is a package, the result is an empty list and the
                    // add-on fallback below is not reached.
                    if (!diagnosticsActivityInstance!!.selectedVisitorLab?.packages!![i].type
                            .equals("Package", ignoreCase = true)
                    ) {



                        val smartTest = diagnosticsActivityInstance!!.selectedVisitorLab?.packages!![i]
                        val smartTestModel = PackageDataModel()
                        smartTestModel.name = smartTest.name
                        smartTestModel.id = smartTest.id
                        // A null mrp or discountedPrice becomes the text "null" through toString()
                        // rather than an empty value.
                        smartTestModel.price = smartTest.mrp.toString()
                        smartTestModel.discountedPrice = smartTest.discountedPrice.toString()
                        smartTestModel.partnerTestId = smartTest.partnerPackageId

                        smartTestsList.add(smartTestModel)
                    }
                }

                return smartTestsList
            }

            // Reached only when the lab has no packages at all; a lab with neither packages nor
            // add-on items yields an empty list.
            if(diagnosticsActivityInstance!!.selectedVisitorLab?.addonInfo?.items.isNullOrEmpty()) return ArrayList()

            val smartTestsList = ArrayList<PackageDataModel>()
            for(i in  0 until diagnosticsActivityInstance!!.selectedVisitorLab?.addonInfo?.items?.size!!){
                val smartTest = diagnosticsActivityInstance!!.selectedVisitorLab?.addonInfo?.items!![i]
                val smartTestModel = PackageDataModel()
                smartTestModel.name = smartTest.name
                smartTestModel.id = smartTest.id
                smartTestModel.price = smartTest.mrp.toString()
                smartTestModel.discountedPrice = smartTest.discountedPrice.toString()
                // Add-on items carry no separate partner id, so the item id fills both id and
                // partnerTestId, as the add-on id does in getSmartTests.
                smartTestModel.partnerTestId = smartTest.id

                smartTestsList.add(smartTestModel)

            }
            return smartTestsList

        }

        return ArrayList()



    }
    /**
     * Returns null rather than an empty list when nothing is selected, so callers must tell "no
     * package" apart from an empty result. Old flow builds from SELECTED_PACKAGE, new flow from
     * the visitor lab.
     */
    private fun getPackages() : ArrayList<PackageDataModel>?{

        if(diagnosticsActivityInstance!!.IS_OLD_FLOW){
            if(diagnosticsActivityInstance!!.SELECTED_PACKAGE!=null){
                val packagesList = ArrayList<PackageDataModel>()
                val smartTest = diagnosticsActivityInstance!!.SELECTED_PACKAGE!!
                val testModel = PackageDataModel()
                testModel.id = smartTest.packageId
                testModel.partnerPackageId = smartTest.partnerPackageId
                testModel.name = smartTest.packageName
                // Home visits use the package's own prices, lab visits use the selected lab's prices
                if(diagnosticsActivityInstance!!.IS_HOME_VISIT){
                    // When priceDetails is null the safe call gives null and toString() stores the
                    // text "null" as the price.
                    testModel.price = diagnosticsActivityInstance!!.SELECTED_PACKAGE!!.priceDetails?.packagePrice.toString()
                    testModel.discountedPrice = diagnosticsActivityInstance!!.SELECTED_PACKAGE!!.priceDetails?.discountedPrice.toString()

                }
                else{
                    // Needs selectedVisitorLab to be set whenever the old flow is not a home
                    // visit; a null lab throws here.
                    testModel.price = diagnosticsActivityInstance!!.selectedVisitorLab!!.priceDetails?.packagePrice.toString()
                    testModel.discountedPrice = diagnosticsActivityInstance!!.selectedVisitorLab!!.priceDetails?.discountedPrice.toString()

                }

                packagesList.add(testModel)
                return packagesList

            }

            return null
        }
        else{
            if(diagnosticsActivityInstance!!.selectedVisitorLab==null ||
                diagnosticsActivityInstance!!.selectedVisitorLab?.packages ==null ||
                diagnosticsActivityInstance!!.selectedVisitorLab?.packages?.size!!<=0

            ){
                return null

            }
            else{
                val packagesList = ArrayList<PackageDataModel>()
                // Only the first entry of the lab's packages is taken, and it is used whatever its
                // type, unlike getSmartTestsFromLab which skips "Package" entries.
                val smartTest = diagnosticsActivityInstance!!.selectedVisitorLab?.packages!![0]
                val testModel = PackageDataModel()
                testModel.id = smartTest.packageId
                testModel.partnerPackageId = smartTest.partnerPackageId
                testModel.name = smartTest.name
                testModel.price = smartTest.mrp.toString()
                testModel.discountedPrice = smartTest.discountedPrice.toString()

                packagesList.add(testModel)
                return packagesList

            }

        }



    }

}
