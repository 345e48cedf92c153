<%@ include file="init.jspf" %>
<form:form action="${action}">
	Prefix id: <form:input path="prefixId"/> <form:errors path="prefixId"/><br/>
	First name: <form:input path="firstName"/> <form:errors path="firstName"/><br/>
	Middle name: <form:input path="middleName"/> <form:errors path="middleName"/><br/>
	Last name: <form:input path="lastName"/> <form:errors path="lastName"/><br/>
	Suffix id: <form:input path="suffixId"/> <form:errors path="suffixId"/><br/>
	<input type="submit" name="_target3" value="Back"/>
	<input type="submit" name="_target5" value="Next"/>
	<input type="submit" name="_cancel" value="Cancel"/>
</form:form>
