<%@ include file="init.jspf" %>
<form:form action="${action}">
	Screen name: <form:input path="screenName"/> <form:errors path="screenName"/><br/>
	<input type="submit" name="_target0" value="Back"/>
	<input type="submit" name="_target2" value="Next"/>
	<input type="submit" name="_cancel" value="Cancel"/>
</form:form>
