package com.velverix.portlet.data;

/**
 * Constants and configuration specific to the application for Adding
 * Registration for an individual User account.
 * 
 */
public interface AddUserConstants {

	/**
	 * Page numbers are the wizard's page indexes and must match the order of the configured page
	 * views. StartPage is 0 and has no validation.
	 */
	static final int StartPage = 0;
	/** Establishes the page of the ScreenName to stop input */
	static final int ScreenNamePage = 1;
	/** Establishes the page of the EmailID to stop input */
	static final int EmailIdPage = 2;
	/** Establishes the page of the Password for the User Registration */
	static final int PasswordPage = 3;
	/** Establishes the page of the User's FullName to stop input */
	static final int FullNamePage = 4;
	/** Establishes the page that collects the User's Birthday information */
	static final int BirthdayPage = 5;
	/** Establishes the page of that collects the User's Gender information */
	static final int GenderPage = 6;
	/** Establishes the page of that collects the User's JobTitle information */
	static final int JobTitlePage = 7;
	/** Establishes the page of that Verifies the User information */
	static final int VerifyPage = 8;

	/** Final Step (Success) View name */
	static final String SuccessView = "wizSuccess";
	/** Establishes the view when the Add User process is Cancelled. */
	static final String CancelledView = "wizCancelled";
	/** Establishes the view of the initial page. */
	static final String StartView = "wizStart";
	/** Establishes the view of the input page for ScreenName */
	static final String ScreenNameView = "wizScreenName";
	/** Establishes the view of the input page for the EmailID */
	static final String EmailIdView = "wizEmailId";
	/** Establishes the view of the input page for the Person's Full Name */
	static final String NameView = "wizName";
	/** Establishes the view of the input page for the Person's Birth Date */
	static final String BirthdayView = "wizBirthday";
	/** Establishes the view of the input page for the Person's Gender */
	static final String GenderView = "wizGender";
	/** Establishes the view of the input page for the Person's JobTitle */
	static final String JobView = "wizJobTitle";
	/** Establishes the view of the input page for the Person's Password */
	static final String PasswordView = "wizPassword";
	/** Establishes the view of the verify (last) page. */
	static final String VerifyView = "wizVerify";

} // interface AddUserConstants
