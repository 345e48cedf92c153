<%@ include file="init.jspf" %>
<form:form action="${action}">
	Password: <form:password path="password"/> <form:errors path="password"/><br/>
	<input type="submit" name="_target2" value="Back"/>
	<input type="submit" name="_target4" value="Next"/>
	<input type="submit" name="_cancel" value="Cancel"/>
</form:form>
