<%@ include file="init.jspf" %>
<form:form action="${action}">
	Birthday (month, day, year):
	<form:input path="birthMonth" size="2"/> <form:input path="birthDay" size="2"/> <form:input path="birthYear" size="4"/>
	<form:errors path="birthMonth"/> <form:errors path="birthDay"/> <form:errors path="birthYear"/><br/>
	<input type="submit" name="_target4" value="Back"/>
	<input type="submit" name="_target6" value="Next"/>
	<input type="submit" name="_cancel" value="Cancel"/>
</form:form>
