/*
 * Checks the two local database helpers against a Robolectric application context: a clinician
 * table keyed by clinician id and a patient table keyed by MR number. Each test creates the table,
 * inserts one complete and one incomplete row, reads names back, then drops the table.
 */
package com.admin.hopeinhomecare.LocalDatabase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LocalDatabaseTest {

    @Test
    public void clinicianRecordsAreStoredLookedUpAndDropped() {
        ClinicanDataBase clinicians = new ClinicanDataBase(RuntimeEnvironment.getApplication());
        clinicians.createDatabase();
        clinicians.createTable();
        clinicians.insertIntoDB("1001", "Jane", "Doe", "RN");

        // An empty discipline is refused with a toast and nothing is stored, which is why the
        // count below is 1.
        clinicians.insertIntoDB("1002", "John", "Smith", "");
        assertEquals("Please find all Details", ShadowToast.getTextOfLatestToast());

        assertEquals(1, clinicians.getClinicianDataRecords());
        assertEquals("Jane Doe", clinicians.getClinicianNameFromDb("1001"));
        assertEquals("RN", clinicians.getClinicianDecipline("1001"));
        // Looking up the refused id gives first and last name joined by a space with both parts
        // empty, so a single space, and the discipline lookup gives an empty string.
        assertEquals(" ", clinicians.getClinicianNameFromDb("1002"));
        assertEquals("", clinicians.getClinicianDecipline("1002"));
        assertTrue(clinicians.isTableExists("clinician"));

        clinicians.deleteTable();
        assertFalse(clinicians.isTableExists("clinician"));
    }

    @Test
    public void patientRecordsAreStoredLookedUpAndDropped() {
        PatientDataBase patients = new PatientDataBase(RuntimeEnvironment.getApplication());
        patients.createTable();
        patients.insertIntoDB("MR-1", "Ann", "Lee");
        // An empty first name is likewise not stored, so the lookup of MR-2 below returns the lone
        // space.
        patients.insertIntoDB("MR-2", "", "Moss");

        assertEquals(1, patients.getPatientDataRecords());
        assertEquals("Ann Lee", patients.getPatientNameFromDb("MR-1"));
        assertEquals(" ", patients.getPatientNameFromDb("MR-2"));
        assertTrue(patients.isTableExists("patient"));

        patients.deleteTable();
        assertFalse(patients.isTableExists("patient"));
    }
}
