package com.tordeto.ui.fragment.diagnostics

import com.tordeto.model.DiagnosticTestModel
import com.tordeto.model.PackageDataModel
import com.tordeto.mvp.view.CommonView
import com.tordeto.mvp.view.LabView
import com.tordeto.mvp.view.OrderView
import com.tordeto.ui.activity.DiagnosticsActivity
import com.tordeto.ui.fragment.BaseFragment
import java.util.ArrayList
import java.util.HashMap

class DiagVisitorOrderSummaryFragment : BaseFragment(), LabView, OrderView, CommonView {
    private var diagnosticsActivityInstance: DiagnosticsActivity?=null

   // Builds the appointment details (lab, tests, smart tests, packages and slot) for the order.
   private fun getAppointmentDetails(): HashMap<String, Any?> {
       val appointmentDetails = HashMap<String, Any?>()

       // Only an explicit true selects the old flow; a null activity falls to the else branch, and
       // the later date, time and slot lines then throw on the !! of a null activity.
       if (diagnosticsActivityInstance?.getIS_OLD_FLOW() == true) {
           if (diagnosticsActivityInstance!!.getSELECTED_PACKAGE() != null) {
               val packageData = PackageDataModel()
               packageData.id=diagnosticsActivityInstance!!.getSELECTED_PACKAGE()!!.packageId
               packageData.partnerPackageId=diagnosticsActivityInstance!!.getSELECTED_PACKAGE()!!.partnerPackageId
               packageData.name=diagnosticsActivityInstance!!.getSELECTED_PACKAGE()!!.packageName
               if (!diagnosticsActivityInstance!!.getIS_HOME_VISIT()) {
                   // Outside a home visit a selected lab is required; a null lab throws here.
                   val labModel=diagnosticsActivityInstance!!.getSelectedVisitorLab()!!
                   appointmentDetails["labId"]=labModel.id
                   appointmentDetails["labName"]=labModel.name
                   appointmentDetails["labAddress"]=labModel.address
                   // String concatenation of a nullable Double: if priceDetails or packagePrice is
                   // null the field becomes the text "null", not an empty string.
                   packageData.price=""+labModel.priceDetails?.packagePrice?.toDouble()
                   packageData.discountedPrice=""+labModel.priceDetails?.discountedPrice?.toDouble()
               }else{
                   // Home visits carry empty lab fields so the map always has the same lab keys in
                   // the old flow.
                   appointmentDetails["labId"]=""
                   appointmentDetails["labName"]=""
                   appointmentDetails["labAddress"]=""
                   // Here the !! after packagePrice throws when the selected package has no price
                   // details, unlike the lab branch, which writes "null".
                   packageData.price=""+diagnosticsActivityInstance!!.getSELECTED_PACKAGE()!!.priceDetails?.packagePrice!!
                   packageData.discountedPrice=""+diagnosticsActivityInstance!!.getSELECTED_PACKAGE()!!.priceDetails?.discountedPrice!!

               }
               // With a package chosen, individual tests are sent empty and the package goes alone
               // in a one-item list.
               appointmentDetails["tests"] = ArrayList<DiagnosticTestModel>()
               appointmentDetails["smartTests"]=if(diagnosticsActivityInstance!!.getSelectedVisitorLab()!=null){
                   getSmartTestsFromLab()
               }else{
                   getSmartTests()
               }
               val packageArray = ArrayList<PackageDataModel>()
               packageArray.add(packageData)
               appointmentDetails["packages"] = packageArray

           } else {
               if (!diagnosticsActivityInstance!!.getIS_HOME_VISIT()) {
                   val labModel=diagnosticsActivityInstance!!.getSelectedVisitorLab()!!
                   appointmentDetails["labId"]=labModel.id
                   appointmentDetails["labName"]=labModel.name
                   appointmentDetails["labAddress"]=labModel.address
               }else{
                   appointmentDetails["labId"]=""
                   appointmentDetails["labName"]=""
                   appointmentDetails["labAddress"]=""
               }
               appointmentDetails["tests"] = getTests()
               appointmentDetails["smartTests"]= ArrayList<Any>()
               appointmentDetails["packages"]= ArrayList<PackageDataModel>()


           }

           appointmentDetails["homeVisit"]= if(diagnosticsActivityInstance!!.getIS_HOME_VISIT()) "Yes" else "No"
       } else {

           // When the new flow has no selected lab, no lab, test, package or homeVisit keys are
           // written; only the date, time and slot are added.
           if(diagnosticsActivityInstance?.getSelectedVisitorLab()!=null){
               val labRequest=diagnosticsActivityInstance?.getSelectedVisitorLab()
              // Only the first package of the lab is sent; any further packages are ignored.
              if(diagnosticsActivityInstance!!.getSelectedVisitorLab()?.packages!=null && diagnosticsActivityInstance!!.getSelectedVisitorLab()?.packages?.isNotEmpty() == true ){
                  val packageData = PackageDataModel()
                  val packageApiResponse=diagnosticsActivityInstance?.getSelectedVisitorLab()?.packages?.get(0)

                  packageData.id=packageApiResponse?.packageId
                  packageData.partnerPackageId=packageApiResponse?.partnerPackageId
                  packageData.name=packageApiResponse?.name
                  packageData.price=""+packageApiResponse?.mrp?.toDouble()
                  packageData.discountedPrice=""+packageApiResponse?.discountedPrice?.toDouble()
                  appointmentDetails["tests"] = ArrayList<DiagnosticTestModel>()
                  // The lab was checked non-null above, so this always takes
                  // getSmartTestsFromLab().
                  appointmentDetails["smartTests"]=if(diagnosticsActivityInstance!!.getSelectedVisitorLab()!=null){
                      getSmartTestsFromLab()
                  }else{
                      getSmartTests()
                  }
                  val packageArray = ArrayList<PackageDataModel>()
                  packageArray.add(packageData)
                  appointmentDetails["packages"] = packageArray
              }else{
                  appointmentDetails["tests"] = getTests()
                  appointmentDetails["smartTests"]= ArrayList<Any>()
                  appointmentDetails["packages"]= ArrayList<PackageDataModel>()

              }

               appointmentDetails["labId"]=labRequest!!.id
               appointmentDetails["labName"]=labRequest.name
               appointmentDetails["latitude"]=labRequest.latitude
               appointmentDetails["longitude"]=labRequest.longitude
               appointmentDetails["rating"]=labRequest.rating
               appointmentDetails["labAddress"]=labRequest.address
               appointmentDetails["labImageUrl"]=labRequest.imageUrl

               // In the new flow homeVisit reflects whether the lab offers home visits, not the
               // user's choice as in the old flow.
               appointmentDetails["homeVisit"]=if(labRequest.isHomeVisitAvailable) "Yes" else "No"

           }
       }
       // Date, time and slot are added on every path, so they overwrite nothing and are always
       // present unless the activity is null.
       appointmentDetails["appointmentDate"]=diagnosticsActivityInstance!!.getSelectedDate()
       appointmentDetails["appointmentTime"]=diagnosticsActivityInstance!!.getSelectedTime()
       appointmentDetails["slotId"]=diagnosticsActivityInstance!!.getSeletedSlotId()

       return appointmentDetails
   }
   /**
    * Returns an empty list when nothing is selected, never null; the test source depends on the
    * flow.
    */
   private fun getTests(): ArrayList<PackageDataModel> {
       val testArray=ArrayList<PackageDataModel>()

       if (diagnosticsActivityInstance!!.getIS_OLD_FLOW()) {
           if (diagnosticsActivityInstance!!.getSelectedTestList() != null &&
               diagnosticsActivityInstance!!.getSelectedTestList()?.isNotEmpty() == true) {

               for(singleTest in diagnosticsActivityInstance!!.getSelectedTestList()!!){
                   val labTest=PackageDataModel()
                   labTest.name=singleTest.testName
                   labTest.id=singleTest.testId
                   // toString on a nullable Double yields "null" when price details are missing,
                   // so price fields can carry that text.
                   labTest.price=singleTest.priceDetails?.testPrice?.toDouble().toString()
                   labTest.discountedPrice=singleTest.priceDetails?.discountedPrice?.toDouble().toString()
                   labTest.partnerTestId=singleTest.partnerTestId
                   testArray.add(labTest)
               }
           }
       } else {
           if (diagnosticsActivityInstance!!.getSelectedVisitorLab() != null &&
               diagnosticsActivityInstance!!.getSelectedVisitorLab()?.tests != null &&
               diagnosticsActivityInstance!!.getSelectedVisitorLab()?.tests?.isNotEmpty() == true) {
               // The range 0..size-1 covers every index; the isNotEmpty check above keeps size at
               // least 1.
               for (i in 0..diagnosticsActivityInstance!!.getSelectedVisitorLab()?.tests?.size!!-1){
                   val singleTest=diagnosticsActivityInstance!!.getSelectedVisitorLab()?.tests!![i]
                   val labTest=PackageDataModel()
                   labTest.name=singleTest.name
                   labTest.id=singleTest.testIds
                   // mrp and discountedPrice are turned to text directly, so their own string form
                   // is sent.
                   labTest.price=singleTest.mrp.toString()
                   labTest.discountedPrice=singleTest.discountedPrice.toString()
                   labTest.partnerTestId=singleTest.partnerTestIds
                   testArray.add(labTest)
               }
           }

       }
       return testArray
   }

}
