package com.velverix.portlet.data;

import java.io.Serializable;

/**
 * Data Object that is used between the User input and the Spring Portlet
 * Framework.
 * 
 */
public class AddUserData implements Serializable {
	/*** Unique serialization identifier. */
	private static final long serialVersionUID = 2L;

	/**
	 * The screen name of the user.
	 * 
	 */
	private String screenName;

	/**
	 * The email ID of the person
	 */
	private String emailId;

	/**
	 * Prefix Id for the person, AKA Lord, Doctor, Representative
	 * */
	private String prefixId;

	/**
	 * Prefix Name for the person, AKA Lord, Doctor, Representative
	 * */
	private String prefixName;


	/**
	 * First Name of the person.
	 */
	private String firstName;
	/**
	 * Middle name, initial, etc. of the person.
	 */
	private String middleName;
	/**
	 * Last Name of the person.
	 */
	private String lastName;

	/**
	 * Suffix Id of the person, AKA Jr, Sr, III
	 * */
	private String suffixId;

	/**
	 * Suffix Name for the person
	 * */
	private String suffixName;

	/**
	 * Month of Birth
	 * */
	private int birthMonth;

	/**
	 * Day of Birth
	 * */
	private int birthDay;

	/**
	 * Year of Birth
	 * */
	private int birthYear;

	/**
	 * Gender of this user
	 * */
	private String gender;

	/**
	 * Job Title of this user
	 * */
	private String jobTitle;

	/**
	 * Initial input password for this user.
	 * */
	private String password;

	/**
	 * The screen name of the user.
	 * 
	 * @param sname 
	 *            screen name to set for this user
	 * */
	public void setScreenName(String sname) {
		// This command object is bound by the Spring portlet framework across the wizard pages, so
		// each property needs a public getter and setter whose names match the form field paths.
		screenName = sname;
	}

	/**
	 * The screen name of the user.
	 * 
	 * @return screen name of this user.
	 * */
	public String getScreenName() {
		return screenName;
	}

	/**
	 * The Email ID of the person
	 * @param email - to be set for this user
	 * */
	public void setEmailId(String email) {
		// The field name emailId is the path used in rejectValue calls; renaming it breaks error
		// binding.
		emailId = email;
	}

	/**
	 * Get this via the Email ID of the person
	 * 
	 * @return email ID of this user
	 */
	public String getEmailId() {
		return emailId;
	}

	/**
	 * Prefix Id for the person, AKA Lord, Doctor, Representative
	 * @param prefix
	 * */
	public void setPrefixId(String prefix) {
		// The prefix id is kept as text and only parsed to an int when the user is created. A
		// blank value means no prefix.
		prefixId = prefix;
	}

	/**
	 * Prefix Id for the person, AKA Lord, Doctor, Representative
	 * @return Prefix Id
	 */
	public String getPrefixId() {
		// This must not return null when the user is created, because trim() is called on it
		// there.
		return prefixId;
	}

	/**
	 * Prefix Name for the person, AKA Lord, Doctor, Representative
	 * @param prefix
	 * */
	public void setPrefixName(String prefix) {
		// The prefix name is not passed to user creation; only the id is.
		prefixName = prefix;
	}

	/**
	 * Prefix Name for the person, AKA Lord, Doctor, Representative
	 * @return Prefix Name
	 */
	public String getPrefixName() {
		return prefixName;
	}

	/**
	 * First Name of the person.
	 * @param fname
	 * */
	public void setFirstName(String fname) {
		firstName = fname;
	}

	/**
	 * First Name of the person.
	 * @return First Name
	 */
	public String getFirstName() {
		return firstName;
	}

	/**
	 * Middle name, initial, etc. of the person.
	 * @param mname
	 * */
	public void setMiddleName(String mname) {
		middleName = mname;
	}

	/**
	 * Middle name, initial, etc. of the person.
	 * @return Middle Name
	 */
	public String getMiddleName() {
		return middleName;
	}

	/**
	 * Last Name of the person.
	 * @param lname
	 * */
	public void setLastName(String lname) {
		lastName = lname;
	}

	/**
	 * Last Name of the person.
	 * @return Last Name
	 */
	public String getLastName() {
		return lastName;
	}

	/**
	 * Suffix Id of the person, AKA Jr, Sr, III
	 * @param suffix
	 * */
	public void setSuffixId(String suffix) {
		// As with the prefix, the text is parsed at creation and a blank value gives a suffix id
		// of 0.
		suffixId = suffix;
	}

	/**
	 * Suffix Id of the person, AKA Jr, Sr, III
	 * @return Suffix Id
	 */
	public String getSuffixId() {
		// This must not return null at user creation, because trim() is called on it there.
		return suffixId;
	}

	/**
	 * Suffix Name for the person
	 * @param suffix
	 * */
	public void setSuffixName(String suffix) {
		suffixName = suffix;
	}

	/**
	 * Suffix Name for the person
	 * @return Suffix Name
	 */
	public String getSuffixName() {
		return suffixName;
	}

	/**
	 * Birth month of the person
	 * @param bMon
	 * */
	public void setBirthMonth(int bMon) {
		// The birth month, day and year are passed to the service as given; no page checks their
		// range.
		birthMonth = bMon;
	}

	/**
	 * Birth month of the person
	 * @return Birth Month
	 * */
	public int getBirthMonth() {
		return birthMonth;
	}


	/**
	 * Birth day of the person
	 * @param bDay
	 * */
	public void setBirthDay(int bDay) {
		birthDay = bDay;
	}

	/**
	 * Birth day of the person
	 * @return Birth Day
	 * */
	public int getBirthDay() {
		return birthDay;
	}


	/**
	 * Birth year of the person
	 * @param bYear
	 * */
	public void setBirthYear(int bYear) {
		birthYear = bYear;
	}

	/**
	 * Birth year of the person
	 * @return Birth Year
	 * */
	public int getBirthYear() {
		return birthYear;
	}

	/**
	 * Gender of this user
	 * @param gender
	 * */
	public void setGender(String gender) {
		// Gender is compared case-sensitively against "male" at creation; any other value counts
		// as not male.
		this.gender = gender;
	}

	/**
	 * Gender of this user
	 * @return Gender
	 * */
	public String getGender() {
		return gender;
	}

	/**
	 * Job Title of this user
	 * @param job
	 * */
	public void setJobTitle(String job) {
		jobTitle = job;
	}

	/**
	 * Job Title of this user
	 * @return Job Title
	 * */
	public String getJobTitle() {
		return jobTitle;
	}

	/**
	 * Initial input password for this user.
	 * @param pwd - for this user
	 * */
	public void setPassword(String pwd) {
		// Validated on the password page and sent as both the password and its confirmation.
		password = pwd;
	}

	/**
	 * Initial input password for this user.
	 * @return Password
	 * */
	public String getPassword() {
		return password;
	}

} // class AddUser Data
