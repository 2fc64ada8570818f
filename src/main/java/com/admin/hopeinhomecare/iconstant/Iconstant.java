/*
 * Holds the app's fixed server addresses and request names as string constants, which the
 * interface makes implicitly public, static and final. Entries mix complete addresses with bare
 * names and path fragments.
 */
package com.admin.hopeinhomecare.iconstant;

    public interface Iconstant {


        /***
         * All
         * IMPORTANT URL
         */
        String BaseUrl = "https://service-one.example/api/services.php";
        String newLoginUrl = "https://service-two.example/api/login";

        /**
         * Unlike the full addresses above, these values carry no host or scheme.
         */
        String REQUEST_FOR_LOGIN = "company_login";
        String REQUEST_FOR_GETPATIENTNAME = "getpatientforapp";


        String REQUEST_FOR_GETCLINICIAN = "getclinician";
        String REQUEST_FOR_GETCLINICIANBYID = "getclinicianbyid";
        String REQUEST_FOR_GETPATIENTBYMRNUMBER = "getpatientbymrn";

        String REQUEST_FOR_GETSTREETNAME = "getexistingcid";
        String REQUEST_CREATE_CLIENT = "createclient";

        String CreatePDF = "https://service-one.example/api/createpdfnew.php";
        String CreateVnotePDF = "createpdf";
        String CreateVnoteNewPDF = "createNote";
        String CreateVnoteNewPDFNOMNC = "createNoticePdf";

        String createHHCCNPdf = "createHHCCNPdf";
        String createABNPdf = "createABNPdf";


        String REQUEST_FOR_GETDATE = "getestdate";

        String REQUEST_FOR_UPLOADFILETOSERVER = "https://service-one.example/api/upload.php";

        /**
         * A bare file name, not a full address.
         */
        String CreateVISITNotePDF = "createpdf.php";
    }
